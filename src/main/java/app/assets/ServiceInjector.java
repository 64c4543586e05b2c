/*
 * Injects dependencies into a MusicService; InjectableService.onCreate calls it once.
 */
package app.assets;

import com.norrebex.gradientmusic.player.MusicService;

public interface ServiceInjector {
    void inject(MusicService musicService);
}
