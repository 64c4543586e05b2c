package rf;

/** Hilt's {@code dagger.hilt.internal.GeneratedComponent} under the name that the components implement. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
