/*
 * Builder that yields ActivityCImpl instances: activity() records the activity and returns this
 * builder for chaining, then build() creates the component.
 */
package app.di;

import android.app.Activity;

public final class ActivityRetainedCBuilder implements of.a_2 {
    public Activity activity;

    public final AppComponent appComponent;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(AppComponent appComponent, SingletonCImpl singletonCImpl) {
        this.appComponent = appComponent;
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * A new ActivityCImpl is created on each call from appComponent and singletonCImpl.
     */
    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityCImpl(appComponent, singletonCImpl);
    }
}
