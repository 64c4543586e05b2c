/*
 * Service component that fills the fields of the music, download and messaging services from
 * appComponent's providers when each service is injected.
 */
package app.di;

import com.norrebex.gradientmusic.player.MusicService;
import com.norrebex.gradientmusic.player.downloader.MusicDownloadService;
import com.norrebex.gradientmusic.push.MessagingService;

public final class ServiceInjectorImpl extends BaseServiceInjector {
    public final AppComponent appComponent;

    @Override
    public void injectMessagingService(MessagingService service) {
        service.preferencesManager = appComponent.preferencesManagerProvider.get();
    }

    @Override
    public void inject(MusicService musicService) {
        // Field names differ from the providers here: mediaSource takes musicSourceProvider's
        // value and dataSourceFactory takes downloadCacheProvider's value.
        musicService.mediaSource = appComponent.musicSourceProvider.get();
        musicService.subscriptionsManager = appComponent.subscriptionsManagerProvider.get();
        musicService.favoritesManager = appComponent.favoritesManagerProvider.get();
        musicService.dataSourceFactory = appComponent.downloadCacheProvider.get();
    }

    @Override
    public void injectMusicDownloadService(MusicDownloadService downloadService) {
        // Read from appComponent.downloadManager, a provider field without the Provider suffix.
        downloadService.downloadManager = appComponent.downloadManager.get();
    }

    public ServiceInjectorImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
