package downloader;

import com.norrebex.gradientmusic.player.downloader.MusicDownloadService;

/**
 * The service component seen from MusicDownloadService: its base class casts the component to this
 * type and calls inject once, from onCreate.
 */
public interface DownloadServiceInjector {

    void injectMusicDownloadService(MusicDownloadService downloadService);
}
