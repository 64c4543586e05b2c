package dagger.hilt.android.internal.managers;

/** Hilt's {@code ComponentSupplier} under the name that the application implements. */
public interface e_2 extends ComponentSupplier {
}
