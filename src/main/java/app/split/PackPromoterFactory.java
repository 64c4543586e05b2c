/*
 * Builds a new PackPromoter on every get call. Storage, registry and tracker are resolved
 * immediately, while the listener and executor providers are only wrapped with LazyProviders.of.
 * Arguments follow PackPromoter's constructor order.
 */
package app.split;

import cb.InstanceProvider;
import cb.LazyProviders;

public final class PackPromoterFactory implements InstanceProvider {

    public final InstanceProvider storage;

    public final InstanceProvider lazyListener;

    public final InstanceProvider registry;

    public final InstanceProvider lazyExecutor;

    public final InstanceProvider tracker;

    /**
     * Arguments are stored by position: storage, listener, registry, executor, tracker.
     */
    public PackPromoterFactory(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4, InstanceProvider provider5) {
        this.storage = provider;
        this.lazyListener = provider2;
        this.registry = provider3;
        this.lazyExecutor = provider4;
        this.tracker = provider5;
    }

    @Override
    public final Object get() {
       return new PackPromoter((PackStorage) this.storage.get(), LazyProviders.of(this.lazyListener), (PackRegistry) this.registry.get(), LazyProviders.of(this.lazyExecutor), (PackTracker) this.tracker.get());
    }
}
