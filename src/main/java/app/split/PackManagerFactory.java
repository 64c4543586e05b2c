/*
 * Resolves nine injected providers and builds a new BaseFragment on every get call. The registry,
 * settings, tracker, loader and worker providers are read at once. Storage, executor and listener
 * are only wrapped with LazyProviders.of, so they resolve when the built object asks for them. The
 * context provider is never called through get but cast to ContextProvider and read with
 * getContext.
 */
package app.split;

import android.content.Context;

import cb.InstanceProvider;
import cb.LazyProvider;
import cb.LazyProviders;

public final class PackManagerFactory implements InstanceProvider {

    public final InstanceProvider context;

    public final InstanceProvider registry;

    public final InstanceProvider settings;

    public final InstanceProvider lazyStorage;

    public final InstanceProvider tracker;

    public final InstanceProvider loader;

    public final InstanceProvider lazyExecutor;

    public final InstanceProvider lazyListener;

    public final InstanceProvider worker;

    /**
     * Arguments are stored by position, the first as context through the ninth as worker.
     */
    public PackManagerFactory(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4, InstanceProvider provider5, InstanceProvider provider6, InstanceProvider provider7, InstanceProvider provider8, InstanceProvider provider9) {
        this.context = provider;
        this.registry = provider2;
        this.settings = provider3;
        this.lazyStorage = provider4;
        this.tracker = provider5;
        this.loader = provider6;
        this.lazyExecutor = provider7;
        this.lazyListener = provider8;
        this.worker = provider9;
    }

    @Override
    public final Object get() {
       // A context provider of any other type throws ClassCastException here.
       Context appContext = ((ContextProvider) this.context).getContext();
       PackRegistry packRegistry = (PackRegistry) this.registry.get();
       PackSettings packSettings = (PackSettings) this.settings.get();
       LazyProvider storage = LazyProviders.of(this.lazyStorage);
       PackTracker packTracker = (PackTracker) this.tracker.get();
       PackLoader packLoader = (PackLoader) this.loader.get();
       LazyProvider executor = LazyProviders.of(this.lazyExecutor);
       return new BaseFragment(appContext, packRegistry, packSettings, storage, packTracker, packLoader, executor, LazyProviders.of(this.lazyListener), (PackWorker) this.worker.get());
    }
}
