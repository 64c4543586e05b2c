package dagger.hilt.android.internal.managers;

/** Hilt's {@code ActivityRetainedComponentManager} under the name that the components use. */
public final class c_2 {
    private c_2() {
    }

    /** Its builder entry point; the app component names the member {@code serviceBuilder}. */
    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
        components.ServiceComponentBuilder serviceBuilder();

        @Override
        default dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return serviceBuilder();
        }
    }

    /** Its lifecycle entry point; the retained component names the member {@code b}. */
    public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        lf.a_2 b();

        @Override
        default dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return b();
        }
    }
}
