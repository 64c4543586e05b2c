package of;

/** Hilt's {@code ActivityRetainedComponentBuilder} under the name that the retained builder implements. */
public interface b_2 extends components.ServiceComponentBuilder {
}
