package lf;

/** Hilt's {@code dagger.hilt.android.ActivityRetainedLifecycle} under the name that the retained component uses. */
public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {
}
