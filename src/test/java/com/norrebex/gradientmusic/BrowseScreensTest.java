/*
 * Robolectric UI tests that start the app past onboarding, with a PlaybackHost serving the
 * catalogue, then tap through home and check screens, favourite marks, the service's player and
 * tracked event names. setUp fills the shared fields (host, activity, service, events), and
 * tearDown releases the host after each test. idle advances the main looper, gives the player's
 * thread real time and copies session state to the app's media controller. waitUntil and row
 * repeat idle until asynchronous work shows. shown finds a resumed fragment anywhere in the
 * fragment tree, so tests follow screens and dialogs without holding references to them.
 */
package com.norrebex.gradientmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.SessionRelay;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.norrebex.gradientmusic.player.MusicService;
import com.norrebex.gradientmusic.view.video.MutedTextureVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.assets.MediaRepository;
import app.assets.MusicServiceConnection;
import app.assets.MusicSource;
import app.di.AppComponent;
import app.genre.ui.GenreFragment;
import app.genres.GenresFragment;
import app.home.RadioMusicFragment;
import app.menu.ArtistCardDialogFragment;
import app.menu.GenreCardDialog;
import app.storage.FavoritesRepository;
import app.menu.TrackCardBottomSheet;
import app.ui.rateapp.RateAppDialog;
import app.player2.FlowPlayerFragment;
import app.player2.PlayerFragment;
import app.ui.chores.ChoreListFragment;
import artist.ArtistFragment;
import app.subscription.SubscriptionFragment;
import search.SearchFragment;
import search.SearchItemViewHolder;
import search.SearchListItem;
import ui.main.MainFragment;

/** The browse screens reached from home as a user taps: flow playlists and the flow player, the genres list, the cards, search's row menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BrowseScreensTest {
    PlaybackHost host;
    MusicService service;
    MainActivity activity;
    /**
     * These are the names of events tracked since launch, because recording is installed before
     * host.launch().
     */
    List<String> events;

    @Before
    public void setUp() throws IOException {
        // Marks onboarding done so the launch lands on the main screen, where every test starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_onbo_finished", true).commit();
        host = new PlaybackHost();
        host.serveCatalogue();
        events = AppStartTest.recordEvents(host.app);
        activity = host.launch();
        service = host.music.get();
        // A final idle lets home finish loading before a test looks for it.
        idle();
    }

    @After
    public void tearDown() {
        host.tearDown();
    }

    /** Runs the main looper and the player's thread, handing the session's updates to the app's controller as the system does. */
    void idle() {
        // Each of the four rounds works the same way: the real 10 ms sleep gives the player's own
        // thread time to act, the looper then runs 20 ms of virtual time, and sync pushes the
        // session's new state to the controller so the UI sees it.
        for (int i = 0; i < 4; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Wrapped so that an interrupt fails the test instead of being ignored.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            SessionRelay.sync(MusicServiceConnection.instance.mediaController, service.mediaSession);
        }
    }

    /** Waits (30 s at most, for loaded machines) until the app or the player has done what a tap asked. */
    void waitUntil(BooleanSupplier done) {
        // Each of the 750 idle calls sleeps 4 × 10 ms, so the wait ends after about 30 s of
        // sleeping at most, and the final assert fails the test if done is still false.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    <T extends Fragment> T shown(Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    /**
     * The search is depth first, so each fragment is checked before its children. Only resumed
     * fragments count, which skips screens left on the back stack and paused ones. It returns null
     * when nothing matches.
     */
    static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            // Children are searched even when the parent is not the wanted type, which finds pages
            // inside containers such as the main screen.
            T inner = shown(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    void tap(View view) {
        // performClick returns false when no click listener is set, so tapping an inert view fails
        // here.
        assertTrue(view.performClick());
        idle();
    }

    /** The list's row once the screen has loaded it (some screens load on background threads). */
    View row(Fragment screen, int listId, int position) {
        RecyclerView list = screen.requireView().findViewById(listId);
        // scrolled again each time: a list that is refilled while it loads drops a pending scroll
        for (int i = 0; i < 750 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            list.scrollToPosition(position);
            idle();
        }
        // The message gives the wanted position and the adapter's item count, to tell a short list
        // from a slow one.
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount(),
                list.findViewHolderForAdapterPosition(position));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    void tapRow(Fragment screen, int listId, int position, int childId) {
        View row = row(screen, listId, position);
        // A childId of 0 taps the whole row.
        tap(childId == 0 ? row : row.findViewById(childId));
    }

    /** Searches from home and returns the first result row the test wants (sections start with a title row). */
    View searchRow(String query, Predicate<RecyclerView.ViewHolder> wanted) {
        tap(shown(RadioMusicFragment.class).requireView().findViewById(R.id.search));
        SearchFragment search = shown(SearchFragment.class);
        ((TextInputLayout) search.requireView().findViewById(R.id.search)).getEditText().setText(query);
        // One idle lets the search react to the typed text before any rows are read.
        idle();
        RecyclerView list = search.requireView().findViewById(R.id.list);
        View result = row(search, R.id.list, 0);
        // Walks positions upward from 0 until wanted matches, and past the last row the assertion
        // in row ends the walk with a failure.
        for (int i = 1; !wanted.test(list.getChildViewHolder(result)); i++) {
            result = row(search, R.id.list, i);
        }
        return result;
    }

    /** The app's catalogue, whose state a test sets back to loading as when the service starts again. */
    MusicSource catalogue() {
        // The provider's value is cast to MusicSource so tests can call setState on it.
        return (MusicSource) ((AppComponent) ((App) activity.getApplication()).k()).musicSourceProvider.get();
    }

    static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    static int imageRes(ImageView view) {
        // The shadow reports the drawable resource the image was created from, which tests compare
        // with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    FlowPlayerFragment openFirstFlow() {
        // Row 0 of the mood playlists opens a ChoreListFragment, and its own row 0 then opens the
        // flow player.
        tapRow(shown(RadioMusicFragment.class), R.id.moodPlaylists, 0, 0);
        tapRow(shown(ChoreListFragment.class), R.id.list, 0, 0);
        return shown(FlowPlayerFragment.class);
    }

    static String genreOf(MediaRepository catalogue, String id) {
        // Scans linearly by media id and returns null when no track has that id.
        for (MediaMetadataCompat track : catalogue.getTracks()) {
            if (id.equals(track.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
                return track.getString("com.norrebex.gradientmusic.GENRE_ID");
            }
        }
        return null;
    }

    /** The track the service's player is on. */
    String playing() {
        // Read from the service's player rather than the UI, so it reflects what the player thread
        // has applied.
        return service.currentPlayer.getCurrentMediaItem().mediaId;
    }

    @Test
    public void trackLinkArrivingOnHomeOpensThePlayerOnceBackShowsHomeAndAgainLeavesTheApp() {
        // A share link is delivered to the running activity, and the player opens asynchronously,
        // hence waitUntil.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share-links.example/share/track/t02")));
        waitUntil(() -> shown(PlayerFragment.class) != null);

        activity.onBackPressed();
        idle();
        assertNull(shown(PlayerFragment.class));
        assertNotNull(shown(RadioMusicFragment.class));
        // The player did not stay on the back stack, so the next back press finishes the activity.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flowCardPlaysItsFlowInTheFlowPlayerAndBackReturnsHome() {
        tapRow(shown(RadioMusicFragment.class), R.id.moodPlaylists, 0, 0);
        ChoreListFragment flows = shown(ChoreListFragment.class);
        // The first mood card must list exactly 2 flows, with Sunrise first.
        assertEquals(2, ((RecyclerView) flows.requireView().findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("Sunrise", ((TextView) row(flows, R.id.list, 0).findViewById(R.id.title)).getText().toString());
        tap(flows.requireView().findViewById(R.id.back));
        assertNull(shown(ChoreListFragment.class));
        assertNotNull(shown(RadioMusicFragment.class));

        FlowPlayerFragment player = openFirstFlow();
        assertEquals("Sunrise", text(player, R.id.title));
        assertEquals("Start the day", text(player, R.id.text));
    }

    @Test
    public void flowPlayerControlsRunOnThePlayingFlow() throws ReflectiveOperationException {
        FlowPlayerFragment player = openFirstFlow();
        View screen = player.requireView();
        // The video view keeps its URI in a private field, read here by reflection to confirm it
        // holds the first flow's media URI.
        Field uri = MutedTextureVideoView.class.getDeclaredField("uri");
        uri.setAccessible(true);
        MediaRepository catalogue = catalogue();
        assertEquals(catalogue.getFlows().iterator().next().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI),
                String.valueOf(uri.get(screen.findViewById(R.id.video))));

        // a flow shows as one item (its first track's id); like and dislike mark that id
        String flowTrack = player.getPlaylistViewModel().metadata.getValue().id;
        tap(screen.findViewById(R.id.like));
        // Taken from the app's component so the check reads the marks written by the like button.
        FavoritesRepository favorites = ((AppComponent) ((App) activity.getApplication()).k()).favoritesManagerProvider.get();
        assertEquals(Boolean.TRUE, favorites.getFavorite(flowTrack));
        assertEquals(R.drawable.ic_like_fill, imageRes(screen.findViewById(R.id.like)));
        // a first like offers the rate dialog: later
        tap(shown(RateAppDialog.class).requireView().findViewById(R.id.laterButton));

        String first = playing();
        tap(screen.findViewById(R.id.playControlForward));
        // Each skip is awaited because the player changes track on its own thread, and forward and
        // then back must each move to a different id.
        waitUntil(() -> !first.equals(playing()));
        String second = playing();
        tap(screen.findViewById(R.id.playControlBack));
        waitUntil(() -> !second.equals(playing()));

        // dislike marks the track, is tracked and skips to the next one
        String before = playing();
        String disliked = player.getPlaylistViewModel().metadata.getValue().id;
        tap(screen.findViewById(R.id.dislike));
        assertEquals(Boolean.FALSE, favorites.getFavorite(disliked));
        // The event name is built from the player's playlistId between a playlist_ prefix and a
        // _dislike suffix.
        assertTrue(events.contains("playlist_" + player.playlistId + "_dislike"));
        waitUntil(() -> !before.equals(playing()));
        // a second skip in the flow queues the flow's other genre first
        MediaMetadataCompat next = (MediaMetadataCompat) service.currentPlaylist.items.get(0);
        assertNotEquals(genreOf(catalogue, before), genreOf(catalogue, next.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)));

        // playControl toggles playWhenReady: first pause, then play, then pause again.
        assertTrue(service.currentPlayer.getPlayWhenReady());
        tap(screen.findViewById(R.id.playControl));
        waitUntil(() -> !service.currentPlayer.getPlayWhenReady());
        tap(screen.findViewById(R.id.playControl));
        waitUntil(() -> service.currentPlayer.getPlayWhenReady());
        // paused again, so no track change redraws the player while it closes
        tap(screen.findViewById(R.id.playControl));
        waitUntil(() -> !service.currentPlayer.getPlayWhenReady());

        tap(screen.findViewById(R.id.shareButton));
        // getNextStartedActivity takes the next intent from Robolectric's record of started
        // activities, which must be the share button's ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());

        tap(screen.findViewById(R.id.back));
        // The flow player closes asynchronously, so its disappearance is awaited.
        waitUntil(() -> shown(FlowPlayerFragment.class) == null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playerOpenedFromTheMiniPlayerWhileATrackPlaysShowsItsTextsReadableOnTheCoversColour() {
        tapRow(shown(RadioMusicFragment.class), R.id.playlistRecyclerView, 0, 0);
        tap(shown(GenreFragment.class).requireView().findViewById(R.id.playControl));
        // Waits for actual playback so the mini player has a track when home is shown again.
        waitUntil(() -> service.currentPlayer.isPlaying());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The mini player view on the main screen's binding opens the full player.
        tap(shown(MainFragment.class).binding.player);
        PlayerFragment player = shown(PlayerFragment.class);
        // the cover's muted swatch colours the player (tracks race under the host: any cover's, or a blend)
        waitUntil(() -> player.dominantColor != -1);
        // The container must have a ColorDrawable background, and calculateContrast also requires
        // that colour to be opaque, throwing otherwise.
        int background = ((ColorDrawable) player.binding.container.getBackground()).getColor();
        for (int id : new int[]{R.id.trackName, R.id.artistName, R.id.currentTime, R.id.totalTime}) {
            int text = ((TextView) player.requireView().findViewById(id)).getCurrentTextColor();
            // 4.5:1 is the common minimum contrast for normal-size text, and each of the four
            // texts is checked against the background.
            assertTrue(ColorUtils.calculateContrast(text, background) >= 4.5);
        }
    }

    @Test
    public void genresListRowOpensItsPageBackReturnsAndItsSearchIconOpensSearch() {
        tap(shown(RadioMusicFragment.class).requireView().findViewById(R.id.playlistSeeAll));
        GenresFragment genres = shown(GenresFragment.class);
        // The genres list's own search icon opens search on top of it.
        tap(genres.requireView().findViewById(R.id.search));
        assertNotNull(shown(SearchFragment.class));

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        genres = shown(GenresFragment.class);
        // Row 0 of the genres list is expected to be Pop.
        tapRow(genres, R.id.list, 0, 0);
        GenreFragment page = shown(GenreFragment.class);
        assertEquals("Pop", text(page, R.id.title));
        // a nested router pushes the page: back returns to the list
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNotNull(shown(GenresFragment.class));
    }

    @Test
    public void genreCardOpensLikesDislikesSharesAndPlaysTheGenre() {
        tapRow(shown(RadioMusicFragment.class), R.id.playlistRecyclerView, 0, 0);
        tap(shown(GenreFragment.class).requireView().findViewById(R.id.more));
        GenreCardDialog card = shown(GenreCardDialog.class);
        // Before any tap, the like icon is the plain menu icon.
        assertEquals(R.drawable.ic_menu_like, imageRes(card.requireView().findViewById(R.id.like_icon)));

        tap(card.requireView().findViewById(R.id.like));
        AppComponent component = (AppComponent) ((App) activity.getApplication()).k();
        assertEquals(Boolean.TRUE, component.favoritesManagerProvider.get().getFavorite(card.genre.id));
        assertEquals(R.drawable.ic_like_fill, imageRes(card.requireView().findViewById(R.id.like_icon)));

        // A dislike after the like replaces the mark with false and fills the dislike icon.
        tap(card.requireView().findViewById(R.id.dislike));
        assertEquals(Boolean.FALSE, component.favoritesManagerProvider.get().getFavorite(card.genre.id));
        assertEquals(R.drawable.ic_dislike_fill, imageRes(card.requireView().findViewById(R.id.dislike_icon)));

        tap(card.requireView().findViewById(R.id.share));
        assertEquals(Intent.ACTION_SEND, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());

        // the genre has free tracks: play starts them and closes the card
        tap(card.requireView().findViewById(R.id.play));
        // The player is filled asynchronously, and the playlist id then names the genre, pop.
        waitUntil(() -> service.currentPlayer.getMediaItemCount() > 0);
        assertEquals("pop", service.currentPlaylist.id);
        assertNull(shown(GenreCardDialog.class));

        // a card closed while the catalogue reloads (as when the service starts again) is not called when it ends
        MusicSource catalogue = catalogue();
        // State 2 is set before the card opens, so the card starts while loading, and setState(3)
        // after closing must leave the label it showed unchanged.
        catalogue.setState(2);
        tap(shown(GenreFragment.class).requireView().findViewById(R.id.more));
        GenreCardDialog closed = shown(GenreCardDialog.class);
        String count = closed.binding.firstLabel.getText().toString();
        tap(closed.requireView().findViewById(R.id.close));
        catalogue.setState(3);
        assertEquals(count, closed.binding.firstLabel.getText().toString());
    }

    @Test
    public void trackCardShowsTheArtistAndViewArtistOpensTheArtistPage() {
        tapRow(shown(RadioMusicFragment.class), R.id.playlistRecyclerView, 0, 0);
        tapRow(shown(GenreFragment.class), R.id.list, 0, R.id.menu);
        TrackCardBottomSheet card = shown(TrackCardBottomSheet.class);
        assertEquals(card.track.subtitle, text(card, R.id.artist));
        assertNotEquals(card.track.title, text(card, R.id.artist));

        tap(card.requireView().findViewById(R.id.view_artist));
        ArtistFragment artist = shown(ArtistFragment.class);
        assertEquals(card.track.subtitle, text(artist, R.id.title));

        // opened from the artist page, the card drops its view-artist row
        tapRow(artist, R.id.list, 0, R.id.menu);
        TrackCardBottomSheet fromArtist = shown(TrackCardBottomSheet.class);
        // GONE rather than invisible, so the row takes no space.
        assertEquals(View.GONE, fromArtist.requireView().findViewById(R.id.view_artist).getVisibility());

        // closed while the catalogue reloads, the card is not called when it ends
        tap(fromArtist.requireView().findViewById(R.id.close));
        MusicSource catalogue = catalogue();
        // As in the genre card test, state 2 is set before the card opens and state 3 after it
        // closes.
        catalogue.setState(2);
        tapRow(artist, R.id.list, 0, R.id.menu);
        TrackCardBottomSheet closed = shown(TrackCardBottomSheet.class);
        String artistLine = text(closed, R.id.artist);
        tap(closed.requireView().findViewById(R.id.close));
        catalogue.setState(3);
        assertEquals(artistLine, closed.getBinding().title.getText().toString());
    }

    @Test
    public void searchRowMenuOpensTheTrackCard() {
        // the first row showing a track
        View track = searchRow("Neon", row -> row.itemView.findViewById(R.id.search_item_media).getVisibility() == View.VISIBLE);
        tap(track.findViewById(R.id.menu));
        TrackCardBottomSheet card = shown(TrackCardBottomSheet.class);
        assertEquals("Neon Morning", text(card, R.id.title));
    }

    @Test
    public void searchArtistRowMenuOpensTheArtistCardAndACardClosedWhileTheCatalogueReloadsIsNotCalled() {
        // Artist rows are found by the type of their bound item, not by their layout.
        View artist = searchRow("Nova", row -> ((SearchItemViewHolder) row).item instanceof SearchListItem.ArtistItem);
        MusicSource catalogue = catalogue();
        catalogue.setState(2);
        tap(artist.findViewById(R.id.menu));
        ArtistCardDialogFragment card = shown(ArtistCardDialogFragment.class);
        // On this card, sixthLabel holds the artist's name.
        assertEquals("Nova Lights", card.binding.sixthLabel.getText().toString());
        String count = card.binding.firstLabel.getText().toString();
        tap(card.requireView().findViewById(R.id.close));
        catalogue.setState(3);
        assertEquals(count, card.binding.firstLabel.getText().toString());
    }

    @Test
    public void playOnAGenrePageWithNoFreeTrackOpensThePaywall() {
        // Position 4 of the genre cards is expected to be Soul, a genre with no free track.
        tapRow(shown(RadioMusicFragment.class), R.id.playlistRecyclerView, 4, 0);
        GenreFragment page = shown(GenreFragment.class);
        assertEquals("Soul", text(page, R.id.title));
        tap(page.requireView().findViewById(R.id.playControl));
        // The paywall shows right after the tap's idle, without waitUntil.
        assertNotNull(shown(SubscriptionFragment.class));
    }
}
