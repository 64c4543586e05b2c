/*
 * Base media browser service that injects its dependencies into itself the first time onCreate
 * runs, before the framework's onCreate. k() builds its component manager only once, guarded by
 * componentLock, and returns that manager's component. onCreate casts the component to
 * ServiceInjector and the service to MusicService, so the instance must be a MusicService.
 */
package app.assets;

import com.norrebex.gradientmusic.player.MusicService;

public abstract class InjectableService extends androidx.media.MediaBrowserServiceCompat implements rf.b_2 {

    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.k();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjector) k()).inject((MusicService) this);
        }
        super.onCreate();
    }
}
