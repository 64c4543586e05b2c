/*
 * Builder for the fragment-level component. fragment() records the fragment and returns this
 * builder, and build() creates an ActivityInjectorImpl wired to the same app, singleton and
 * activity components.
 */
package app.di;

public final class FragmentCImpl implements of.c_2 {
    public androidx.fragment.app.Fragment fragment;

    public final AppComponent appComponent;

    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponent appComponent, SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
        this.appComponent = appComponent;
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCImpl fragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        // A new HeartbeatCollector on each build gives each injector its own collector.
        return new ActivityInjectorImpl(appComponent, singletonCImpl, activityCImpl, new navigation.HeartbeatCollector());
    }
}
