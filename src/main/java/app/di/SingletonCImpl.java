/*
 * Retained-scope component. a() returns a new ActivityRetainedCBuilder carrying appComponent and
 * this component. b() returns the value of provider, set once in the constructor around a
 * SwitchingProvider that asks Hilt for the retained lifecycle.
 */
package app.di;

public final class SingletonCImpl extends BaseFragment {
    public final SingletonCImpl singletonCImpl = this;

    public final AppComponent appComponent;

    public tf.a_2 provider;

    public SingletonCImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.provider = sf.a_2.a(new SwitchingProvider<>());
    }

    public static final class SwitchingProvider<T> implements tf.a_2<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }

    @Override
    public of.a_2 a() {
        return new ActivityRetainedCBuilder(appComponent, singletonCImpl);
    }

    @Override
    public lf.a_2 b() {
        // The cast to lf.a_2 is checked at run time; a value of another type throws
        // ClassCastException here.
        return (lf.a_2) provider.get();
    }
}
