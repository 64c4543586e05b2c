package mf;

/** Hilt's {@code dagger.hilt.android.components.ActivityRetainedComponent} under the name that the retained component implements. */
public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
