/*
 * Service-component builder: service() returns the same builder so calls can chain, and build()
 * creates a new ServiceInjectorImpl over appComponent.
 */
package app.di;

public final class ViewWithFragmentCBuilder implements of.d_2 {
    public final AppComponent appComponent;

    public ViewWithFragmentCBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ViewWithFragmentCBuilder service(android.app.Service service) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
        return new ServiceInjectorImpl(appComponent);
    }
}
