package of;

/** Hilt's {@code ViewComponentBuilder} under the name that the view builder implements. */
public interface e_2 extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
}
