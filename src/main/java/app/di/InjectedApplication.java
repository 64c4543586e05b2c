/*
 * Sets up the application-wide component and injects this application into it on start-up; k() and
 * onCreate both reach that component through componentManager, whose factory builds an
 * AppComponent from three modules.
 */
package app.di;

import android.app.Application;

import com.norrebex.gradientmusic.App;

public abstract class InjectedApplication extends Application implements rf.b_2 {

  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    @Override
    public Object get() {
      return new AppComponent(new services.ServiceModule(), new application.ApplicationModule(InjectedApplication.this), new config.ConfigModule());
    }
  });
  public boolean injected = false;

  @Override
  public final Object k() {
    return componentManager.k();
  }

  @Override
  public void onCreate() {
    // The flag is set before injecting, so a repeated onCreate never injects this application
    // twice.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) componentManager.k()).injectApp((App) this);
    }
    super.onCreate();
  }
}
