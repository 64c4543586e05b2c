package dagger.hilt.android.internal.managers;

/** Hilt's {@code ActivityComponentManager} under the name that the components use. */
public final class a_2 {
    private a_2() {
    }

    /** Its builder entry point; the retained component names the member {@code a}. */
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        of.a_2 a();

        @Override
        default dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return a();
        }
    }
}
