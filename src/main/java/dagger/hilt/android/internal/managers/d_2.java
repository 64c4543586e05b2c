package dagger.hilt.android.internal.managers;

/** Hilt's {@code ApplicationComponentManager} under the name that the application uses; {@code k()} is its generatedComponent(). */
public final class d_2 {
    private final ApplicationComponentManager manager;

    public d_2(e_2 componentSupplier) {
        manager = new ApplicationComponentManager(componentSupplier);
    }

    public Object k() {
        return manager.generatedComponent();
    }
}
