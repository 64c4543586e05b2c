/*
 * Runs the app under Robolectric against a local catalogue server started through PlaybackHost,
 * and checks end to end that the catalogue loads from it, a tapped row streams and a download from
 * a track card completes. Each test follows the same order: serve the catalogue so the app's
 * catalogue setting points at the server, mark onboarding finished, then launch.
 * PlaybackHost.pumpUntil drives the main looper and any started download service until a condition
 * holds. After each test, tearDown destroys the services and stops the server. launchServing lets
 * a test serve an edited copy of the shipped catalogue from a temporary project tree.
 */
package com.norrebex.gradientmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.SessionRelay;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.Download;
import com.norrebex.gradientmusic.player.MusicService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.assets.MusicServiceConnection;
import app.di.AppComponent;
import app.di.MediaItemData;
import app.home.MediaItemViewHolder;
import app.home.RadioMusicFragment;
import app.menu.TrackCardBottomSheet;
import app.player2.PlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class CatalogueServerTest {

    /**
     * A fresh host per test: its constructor clears static singletons and network state left by
     * earlier tests, so it has to exist before anything is launched.
     */
    private final PlaybackHost host = new PlaybackHost();

    @After
    public void stop() {
        host.tearDown();
    }

    @Test
    public void appLoadsStreamsAndDownloadsFromTheCatalogueServer() throws Exception {
        String base = host.serveCatalogue();
        // Set before launch so the app starts past onboarding and the home rows can appear.
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putBoolean("is_onbo_finished", true).commit();
        MainActivity activity = host.launch();
        MusicService service = host.music.get();

        // The home screen lists the server's tracks, their audio on the server.
        host.pumpUntil(() -> PlaybackHost.rows(activity.getWindow().getDecorView()).size() > 1);
        // Every track held by the service's media source must take its audio URL from the served
        // base address, which shows the catalogue was read from the server.
        for (MediaMetadataCompat track : service.getMediaSource().getTracks()) {
            assertTrue(track.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).startsWith(base + "gmusic/audio/"));
        }
        List<MediaItemViewHolder> rows = PlaybackHost.rows(activity.getWindow().getDecorView());
        // Pro rows are dropped so the tap and the download below act on free tracks; rows.get(1)
        // later needs at least two free rows to remain.
        rows.removeIf(row -> row.item.isPro);

        // A tap on a row streams it from the server; the row keeps its place in the list.
        RadioMusicFragment home = PlaybackHost.find(activity.getSupportFragmentManager(), RadioMusicFragment.class);
        // Snapshot of the home track order taken before the tap, compared after playback starts to
        // show that playing a track does not reorder the list.
        List<String> shown = ids(home.tracks);
        MediaItemViewHolder played = rows.get(0);
        played.itemView.performClick();
        Player player = service.getCurrentPlayer();
        // Waits until the service's player is ready and playing, then checks that it holds the
        // tapped row's media id.
        host.pumpUntil(() -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying());
        assertEquals(played.item.mediaId, player.getCurrentMediaItem().mediaId);
        host.pumpUntil(() -> {
            // On every poll, SessionRelay.sync is called with the app's media controller and the
            // service's session before checking whether any home track is flagged as playing.
            SessionRelay.sync(MusicServiceConnection.instance.mediaController, service.getMediaSession());
            return home.tracks.stream().anyMatch(track -> track.isPlaying);
        });
        assertEquals(shown, ids(home.tracks));

        // Download from another row's card: the whole file lands in the cache and its row is downloaded.
        MediaItemViewHolder downloaded = rows.get(1);
        // The row's menu opens the track card; it is looked up by polling because it is not
        // attached at once.
        downloaded.menu.performClick();
        host.pumpUntil(() -> PlaybackHost.find(activity.getSupportFragmentManager(), TrackCardBottomSheet.class) != null);
        PlaybackHost.find(activity.getSupportFragmentManager(), TrackCardBottomSheet.class).requireView()
                .findViewById(R.id.download).performClick();
        String url = downloaded.item.url;
        // Polls the app's downloads table until this URL's row reaches state code 3, then reads
        // ExoPlayer's download index directly to confirm the download is completed.
        host.pumpUntil(() -> Integer.valueOf(3).equals(host.downloadState(url)));
        Download download = ((AppComponent) host.app.k()).downloadManager.get().getDownloadIndex().getDownload(url);
        assertEquals(Download.STATE_COMPLETED, download.state);
        // The byte count must equal a fixed total, so a download that stopped short fails here.
        assertEquals(44 + 22050 * 5 * 2, download.getBytesDownloaded());
    }

    @Test
    public void trackWithoutGenreOrArtistLoadsWithTheRestOfTheCatalogue() throws Exception {
        // The first shipped track gets empty genre and artist arrays before the catalogue is
        // served; the test passes only if that track's id still reaches the home list.
        JSONObject catalogue = shippedCatalogue();
        JSONObject bare = catalogue.getJSONArray("tracks").getJSONObject(0);
        bare.put("genres", new JSONArray()).put("artists", new JSONArray());
        MainActivity activity = launchServing(catalogue);

        host.pumpUntil(() -> PlaybackHost.rows(activity.getWindow().getDecorView()).size() > 1);
        assertTrue(ids(PlaybackHost.find(activity.getSupportFragmentManager(), RadioMusicFragment.class).tracks).contains(bare.getString("id")));
    }

    @Test
    public void trackWhoseCoverCannotBeLoadedStillShowsThePlayer() throws Exception {
        JSONObject catalogue = shippedCatalogue();
        JSONObject track = catalogue.getJSONArray("tracks").getJSONObject(1);
        // All three cover fields of the second track are replaced with URLs outside the served
        // catalogue.
        for (String cover : new String[]{"coverURL", "smallCoverURL", "mediumCoverURL"}) {
            track.put(cover, "https://catalog.example/gmusic/gone/" + cover + ".png");
        }
        MainActivity activity = launchServing(catalogue);
        MusicService service = host.music.get();

        // Delivers a share link for the edited track to the running activity through onNewIntent.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share-links.example/share/track/" + track.getString("id"))));
        // No assertion follows: the test fails only through pumpUntil's timeout if the player
        // fragment does not finish its layout within 60 seconds.
        host.pumpUntil(() -> {
            SessionRelay.sync(MusicServiceConnection.instance.mediaController, service.getMediaSession());
            PlayerFragment player = PlaybackHost.find(activity.getSupportFragmentManager(), PlayerFragment.class);
            return player != null && player.layoutDone;
        });
    }

    /**
     * The relative path is resolved against the working directory, so this reads the project's
     * asset file only when the tests run from the module root.
     */
    static JSONObject shippedCatalogue() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/gmusic.json")), StandardCharsets.UTF_8));
    }

    /** Serves the catalogue (with the app's video) from the catalogue server and starts the app past onboarding. */
    MainActivity launchServing(JSONObject catalogue) throws Exception {
        // Builds a temporary project tree with the edited catalogue and a copy of the video at the
        // same relative paths as in the project, which is the layout serveCatalogue(root) serves
        // from.
        File root = Files.createTempDirectory("catalogue").toFile();
        Files.createDirectories(root.toPath().resolve("src/main/assets"));
        Files.write(root.toPath().resolve("src/main/assets/gmusic.json"), catalogue.toString().getBytes(StandardCharsets.UTF_8));
        Files.createDirectories(root.toPath().resolve("src/main/res/raw"));
        Files.copy(Paths.get("src/main/res/raw/gradient_1_1.mp4"), root.toPath().resolve("src/main/res/raw/gradient_1_1.mp4"));
        host.serveCatalogue(root);
        PreferenceManager.getDefaultSharedPreferences(host.app).edit().putBoolean("is_onbo_finished", true).commit();
        return host.launch();
    }

    /**
     * Keeps the media ids in list order, so equality checks compare both content and order.
     */
    static List<String> ids(List<MediaItemData> tracks) {
        List<String> ids = new ArrayList<>();
        for (MediaItemData track : tracks) {
            ids.add(track.mediaId);
        }
        return ids;
    }
}
