/*
 * When its callback fires, injects the held activity, which must really be a MainActivity, through
 * the component returned by activity.k().
 */
package app.di;

import com.norrebex.gradientmusic.MainActivity;

// Injects the activity once, the first time this listener fires.
public final class MainActivityInjectionListener implements d.b_2 {
  public final BaseViewModelActivity activity;

  public MainActivityInjectionListener(BaseViewModelActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    // The guard flag lives on the activity, so listeners sharing one activity inject it only once.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityInjector) activity.k()).injectMainActivity(((MainActivity) activity));
    }
  }
}
