/*
 * Launches the app against the local catalogue server through PlaybackHost and checks that the
 * first tap on Download in a free track's card creates both the app's downloads row and an entry
 * in ExoPlayer's download index. The card is polled until its track reports NotDownloaded and the
 * table is checked to hold no row for the URL, so the tap starts from a fresh track.
 */
package com.norrebex.gradientmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.AppComponent;
import app.home.MediaItemViewHolder;
import app.menu.TrackCardBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class TrackCardDownloadTest {

    /**
     * Created per test; stop calls tearDown to destroy the services and stop the server it
     * started.
     */
    private final PlaybackHost host = new PlaybackHost();

    @After
    public void stop() {
        host.tearDown();
    }

    @Test
    public void firstTapOnDownloadStartsTheDownloadOfAFreshTrack() throws Exception {
        host.serveCatalogue();
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putBoolean("is_onbo_finished", true).commit();
        MainActivity activity = host.launch();
        host.pumpUntil(() -> !PlaybackHost.rows(activity.getWindow().getDecorView()).isEmpty());
        // Takes the first free row on screen, skipping pro tracks.
        MediaItemViewHolder row = PlaybackHost.rows(activity.getWindow().getDecorView()).stream()
                .filter(holder -> !holder.item.isPro).findFirst().get();
        String url = row.item.url;

        row.menu.performClick();
        host.pumpUntil(() -> {
            TrackCardBottomSheet card = PlaybackHost.find(activity.getSupportFragmentManager(), TrackCardBottomSheet.class);
            return card != null && card.track != null && card.track.downloadState == DownloadState.NotDownloaded.INSTANCE;
        });
        TrackCardBottomSheet card = PlaybackHost.find(activity.getSupportFragmentManager(), TrackCardBottomSheet.class);
        assertEquals(activity.getString(R.string.title_download),
                ((TextView) card.requireView().findViewById(R.id.download_text)).getText().toString());
        // No downloads row for this URL yet confirms the track is fresh before the tap.
        assertNull(host.downloadState(url));

        card.requireView().findViewById(R.id.download).performClick();

        // The track gets its downloads row and ExoPlayer's download manager gets the request.
        DownloadManager downloads = ((AppComponent) host.app.k()).downloadManager.get();
        // Waits until both stores know the URL; the IOException from the index is rethrown as a
        // failure because a BooleanSupplier cannot throw checked exceptions.
        host.pumpUntil(() -> {
            try {
                return host.downloadState(url) != null && downloads.getDownloadIndex().getDownload(url) != null;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
