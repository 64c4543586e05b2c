package of;

/** Hilt's {@code FragmentComponentBuilder} under the name that the fragment builder implements. */
public interface c_2 extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
