package com.norrebex.gradientmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.v4.media.MediaMetadataCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.Download;
import com.norrebex.gradientmusic.player.MusicService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.di.AppComponent;
import app.home.MediaItemViewHolder;
import app.menu.TrackCardBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class CatalogueServerTest {

    private final PlaybackHost host = new PlaybackHost();

    @After
    public void stop() {
        host.tearDown();
    }

    @Test
    public void appLoadsStreamsAndDownloadsFromTheCatalogueServer() throws Exception {
        String base = host.serveCatalogue();
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putBoolean("is_onbo_finished", true).commit();
        MainActivity activity = host.launch();
        MusicService service = host.music.get();

        // The home screen lists the server's tracks, their audio on the server.
        host.pumpUntil(() -> PlaybackHost.rows(activity.getWindow().getDecorView()).size() > 1);
        for (MediaMetadataCompat track : service.getMediaSource().getTracks()) {
            assertTrue(track.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).startsWith(base + "gmusic/audio/"));
        }
        List<MediaItemViewHolder> rows = PlaybackHost.rows(activity.getWindow().getDecorView());
        rows.removeIf(row -> row.item.isPro);

        // A tap on a row streams it from the server.
        MediaItemViewHolder played = rows.get(0);
        played.itemView.performClick();
        Player player = service.getCurrentPlayer();
        host.pumpUntil(() -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying());
        assertEquals(played.item.mediaId, player.getCurrentMediaItem().mediaId);

        // Download from another row's card: the whole file lands in the cache and its row is downloaded.
        MediaItemViewHolder downloaded = rows.get(1);
        downloaded.menu.performClick();
        host.pumpUntil(() -> PlaybackHost.find(activity.getSupportFragmentManager(), TrackCardBottomSheet.class) != null);
        PlaybackHost.find(activity.getSupportFragmentManager(), TrackCardBottomSheet.class).requireView()
                .findViewById(R.id.download).performClick();
        String url = downloaded.item.url;
        host.pumpUntil(() -> Integer.valueOf(3).equals(host.downloadState(url)));
        Download download = ((AppComponent) host.app.k()).downloadManager.get().getDownloadIndex().getDownload(url);
        assertEquals(Download.STATE_COMPLETED, download.state);
        assertEquals(44 + 22050 * 5 * 2, download.getBytesDownloaded());
    }
}
