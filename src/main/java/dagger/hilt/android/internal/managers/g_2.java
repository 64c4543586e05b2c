package dagger.hilt.android.internal.managers;

/** Hilt's {@code ServiceComponentManager} under the name that the components use. */
public final class g_2 {
    private g_2() {
    }

    private ServiceComponentManager manager;

    /** The manager of a service's component, as the services build it; {@code k()} is its generatedComponent(). */
    public g_2(android.app.Service service) {
        manager = new ServiceComponentManager(service);
    }

    public Object k() {
        return manager.generatedComponent();
    }

    /** Its builder entry point; the app component names the member {@code viewWithFragmentBuilder}. */
    public interface a_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        components.ViewWithFragmentComponentBuilder viewWithFragmentBuilder();

        @Override
        default dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            return viewWithFragmentBuilder();
        }
    }
}
