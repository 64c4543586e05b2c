/*
 * Single injection hook that supplies a MainActivity with its dependencies.
 */
package app.di;

import com.norrebex.gradientmusic.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
