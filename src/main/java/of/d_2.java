package of;

/** Hilt's {@code ServiceComponentBuilder} under the name that the service builder implements. */
public interface d_2 extends components.ViewWithFragmentComponentBuilder {
}
