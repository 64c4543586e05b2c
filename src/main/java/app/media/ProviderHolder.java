/*
 * Flag supplier whose get returns the value currently held by FlagStore; the three static
 * instances are separate objects that behave identically.
 */
package app.media;

import app.flags.FlagStore;

public final class ProviderHolder implements app.measurement.FlagSupplier {
    public static final ProviderHolder ANALYTICS_LAZY = new ProviderHolder();
    public static final ProviderHolder BACKEND_LAZY = new ProviderHolder();
    public static final ProviderHolder EXECUTOR_LAZY = new ProviderHolder();

    @Override
    public Object get() {
        // Reading the registry makes sure it is initialized first.
        app.measurement.FlagContext context = app.measurement.FlagRegistry.context;
        // Each call reads FlagStore afresh, so the holder itself keeps no value.
        return FlagStore.INSTANCE.current().readValue();
    }
}
