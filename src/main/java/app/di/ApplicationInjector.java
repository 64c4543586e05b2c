/*
 * Single injection hook that supplies an App instance with its dependencies.
 */
package app.di;

import com.norrebex.gradientmusic.App;

public interface ApplicationInjector {
    void injectApp(App app);
}
