/*
 * Builder whose build() creates a new SingletonCImpl over the given appComponent, returned as the
 * retained component type.
 */
package app.di;

public final class ServiceCBuilder implements of.b_2 {
    public final AppComponent appComponent;

    public ServiceCBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
        return new SingletonCImpl(appComponent);
    }
}
