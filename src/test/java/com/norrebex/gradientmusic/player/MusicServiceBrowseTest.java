/*
 * Drives the launched app through its screens and its media session to check what MusicService
 * queues, plays and exposes to browsers. Each test starts from PlaybackHost.launch, which resets
 * shared statics and binds the service. playSearchResult then opens search from the home header,
 * types a query and taps a track row, and waitUntil idles the main looper until the service's
 * playlist or player state settles. The find helpers walk nested fragment managers to reach
 * screens. recentItemIds connects a MediaBrowserCompat with the recent hint, and the art test
 * reads a content URI on its own thread while a local HTTP server answers for the cover.
 */
package com.norrebex.gradientmusic.player;

import static com.norrebex.gradientmusic.player.PlaybackHost.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.norrebex.gradientmusic.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.assets.MusicServiceConnection;
import app.di.MediaItemData;
import app.home.RadioMusicFragment;
import app.player2.PlayerFragment;
import search.SearchFragment;
import search.SearchItemViewHolder;
import search.SearchListItem;
import ui.main.MainFragment;

/**
 * Installs the three PlaybackHost shadows; without them, transport controls and session updates
 * would not travel between controllers and the service under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlaybackHost.Session.class, PlaybackHost.Controller.class, PlaybackHost.Controls.class})
public class MusicServiceBrowseTest {

    @Test
    public void tappedSearchResultQueuesWhatTheSearchFoundFromTheTappedTrack() {
        MusicService service = PlaybackHost.launch(true);
        playSearchResult("in", "Rainy Window");

        // currentPlaylist is set only once the service has handled the play request, so the
        // assertions wait for it first.
        waitUntil(() -> service.currentPlaylist != null);
        // The queue keeps the search's order, t01 before t04, while playback starts at the tapped
        // track t04, the second item rather than the first.
        assertEquals(List.of("t01", "t04"), ids(service.currentPlaylist.items));
        assertEquals("t04", service.currentPlayer.getCurrentMediaItem().mediaId);
    }

    @Test
    public void openPlayerScreenShowsTheQueueThatStartsAfterIt() {
        MusicService service = PlaybackHost.launch(true);
        playSearchResult("in", "Rainy Window");
        waitUntil(() -> service.currentPlaylist != null);
        // Closing search returns to MainFragment, whose player bar opens PlayerFragment.
        find(SearchFragment.class).requireView().findViewById(R.id.cancel_button).performClick();
        ((MainFragment) PlaybackHost.screen()).binding.player.performClick();
        // PlayerFragment can be found before its queue is filled, so the wait checks both that it
        // exists and what it lists.
        waitUntil(() -> find(PlayerFragment.class) != null && queueIds(find(PlayerFragment.class)).equals(List.of("t01", "t04")));

        // a voice search from the system's controller starts a new queue while the player is open
        new MediaControllerCompat(RuntimeEnvironment.getApplication(), service.mediaSession.getSessionToken())
                .getTransportControls().playFromSearch("chill", Bundle.EMPTY);

        // The open player follows the session: the search "chill" yields t03 and t04, which
        // replace the earlier queue without reopening the screen.
        waitUntil(() -> queueIds(find(PlayerFragment.class)).equals(List.of("t03", "t04")));
    }

    @Test
    public void recentRootListsTheLastPlayedItem() {
        MusicService service = PlaybackHost.launch(true);
        playSearchResult("in", "Neon Morning");
        waitUntil(() -> service.currentPlaylist != null);
        // The app's own connection sends the skip; PlaybackHost.Controls posts it to the session
        // callback on the session's handler.
        MusicServiceConnection.instance.transportControls().skipToNext();
        waitUntil(() -> "t04".equals(service.currentPlayer.getCurrentMediaItem().mediaId));

        // The recent root returns a single item, the track reached by skipping, not the one first
        // tapped.
        assertEquals(List.of("t04"), recentItemIds());
    }

    @Test
    public void albumArtProviderServesTheTrackCoverUnderTheMetadataContentUri() throws Exception {
        MusicService service = PlaybackHost.launch(true);
        // The first catalogue track is enough, since the test only needs one art URI and its
        // mapping.
        MediaMetadataCompat track = service.mediaSource.getTracks().iterator().next();
        Uri art = Uri.parse(track.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));
        assertEquals("content", art.getScheme());
        // uriMap pairs each content URI handed out in metadata with the remote cover it stands
        // for.
        Uri cover = (Uri) AlbumArtContentProvider.uriMap.get(art);
        assertEquals("https", cover.getScheme());

        // the catalogue's cover host is not reachable here: the same path is served on this machine
        byte[] bytes = {1, 2, 3, 4};
        // Port 0 lets the system choose a free port, which is read back with getAddress when the
        // mapping is rewritten.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Only the cover's own path gets status 200; any other path is answered with 404, with
            // the same body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals(cover.getPath()) ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            // The scheme and authority are swapped for this server while the cover's path stays,
            // so the provider fetches through its usual uriMap lookup.
            AlbumArtContentProvider.uriMap.put(art, cover.buildUpon().scheme("http").encodedAuthority("localhost:" + server.getAddress().getPort()).build());
            // the system opens art URIs from its own threads
            AtomicReference<Object> opened = new AtomicReference<>();
            // opened receives either the bytes or the thrown error, so a failure in the thread
            // shows up at the cast below instead of being lost.
            Thread reader = new Thread(() -> {
                try (FileInputStream in = new FileInputStream(RuntimeEnvironment.getApplication().getContentResolver()
                        .openFileDescriptor(art, "r").getFileDescriptor())) {
                    opened.set(in.readAllBytes());
                } catch (Throwable e) {
                    opened.set(e);
                }
            });
            reader.start();
            // waitUntil is used rather than join so the main looper keeps being idled while the
            // reader runs.
            waitUntil(() -> !reader.isAlive());
            assertArrayEquals(bytes, (byte[]) opened.get());
        } finally {
            // stop(0) closes the server at once, whether or not the assertions passed.
            server.stop(0);
        }
    }

    /** A client asking for recent media, as the system's media resumption does. */
    private static List<String> recentItemIds() {
        Bundle hints = new Bundle();
        // With this hint MusicService answers with the "__recent__" root checked below, not its
        // normal browse root.
        hints.putBoolean("android.service.media.extra.RECENT", true);
        AtomicReference<List<MediaBrowserCompat.MediaItem>> loaded = new AtomicReference<>();
        // The one-element array lets the connection callback refer to the browser that is still
        // being constructed.
        MediaBrowserCompat[] browser = new MediaBrowserCompat[1];
        browser[0] = new MediaBrowserCompat(RuntimeEnvironment.getApplication(),
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class),
                new MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        // subscribe and getRoot are only valid once connected, so both are called
                        // from onConnected.
                        browser[0].subscribe(browser[0].getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
                            @Override
                            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                                loaded.set(children);
                            }
                        });
                    }
                }, hints);
        browser[0].connect();
        // Children arrive asynchronously over the binding, so the result is polled.
        waitUntil(() -> loaded.get() != null);
        assertEquals("__recent__", browser[0].getRoot());
        List<String> ids = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : loaded.get()) {
            ids.add(item.getMediaId());
        }
        return ids;
    }

    /** From the home tab: the search header, the query typed, the track tapped in the results. */
    private static void playSearchResult(String query, String title) {
        // Home's binding exists only once its view does, so both are waited for before the header
        // is clicked.
        waitUntil(() -> find(RadioMusicFragment.class) != null && find(RadioMusicFragment.class).binding != null);
        find(RadioMusicFragment.class).binding.imageHeader.performClick();
        waitUntil(() -> find(SearchFragment.class) != null && find(SearchFragment.class).getView() != null);
        View search = find(SearchFragment.class).requireView();
        ((TextInputLayout) search.findViewById(R.id.search)).getEditText().setText(query);
        RecyclerView list = search.findViewById(R.id.list);
        // Results are produced after the text changes, so the row is polled until the titled track
        // appears.
        waitUntil(() -> trackRow(list, title) != null);
        trackRow(list, title).mediaContainer.performClick();
    }

    private static SearchItemViewHolder trackRow(RecyclerView list, String title) {
        // A RecyclerView outside a window lays out no children; measuring and laying it out at
        // 1080 x 1920 on each poll binds the rows visible in that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            SearchItemViewHolder holder = (SearchItemViewHolder) list.getChildViewHolder(list.getChildAt(i));
            // Rows of other item kinds are skipped by the instanceof check; only track rows have a
            // title to compare.
            if (holder.item instanceof SearchListItem.TrackItem && title.equals(((SearchListItem.TrackItem) holder.item).track.title)) {
                return holder;
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(Class<T> type) {
        return find(PlaybackHost.activity.getSupportFragmentManager(), type);
    }

    // Depth-first over each manager's fragments, returning the first added instance of type;
    // fragments that are not added are neither matched nor searched inside, and null means none
    // was found.
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    // player.queue holds MediaItemData entries, and only their media ids are compared.
    private static List<String> queueIds(PlayerFragment player) {
        List<String> ids = new ArrayList<>();
        for (Object item : player.queue) {
            ids.add(((MediaItemData) item).mediaId);
        }
        return ids;
    }

    // Takes each item's media id from its description, the same id the player's current item
    // reports.
    private static List<String> ids(List<MediaMetadataCompat> items) {
        List<String> ids = new ArrayList<>();
        for (MediaMetadataCompat item : items) {
            ids.add(item.getDescription().getMediaId());
        }
        return ids;
    }
}
