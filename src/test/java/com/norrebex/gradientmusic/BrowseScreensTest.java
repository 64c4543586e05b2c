package com.norrebex.gradientmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.media.session.SessionRelay;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norrebex.gradientmusic.player.MusicService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.assets.MusicController;
import app.assets.MusicServiceConnection;
import app.di.AppComponent;
import app.genre.ui.GenreFragment;
import app.genres.GenresFragment;
import app.home.RadioMusicFragment;
import app.menu.GenreCardDialog;
import app.menu.TrackCardBottomSheet;
import app.player2.FlowPlayerFragment;
import app.ui.chores.ChoreListFragment;
import artist.ArtistFragment;
import app.subscription.SubscriptionFragment;
import search.SearchFragment;

/** The browse screens reached from home as a user taps: flow playlists and the flow player, the genres list, the cards, search's row menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BrowseScreensTest {
    MusicService service;
    MainActivity activity;

    @Before
    public void setUp() {
        MusicServiceConnection.instance = null;
        MusicController.instance = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_onbo_finished", true).commit();
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        service = Robolectric.buildService(MusicService.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class), service.onBind(bind));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
        MusicServiceConnection.instance = null;
        MusicController.instance = null;
    }

    /** Runs the main looper, relaying the controller's calls to the service's session and its state back, as the system does. */
    void idle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            MusicServiceConnection connection = MusicServiceConnection.instance;
            if (connection != null && connection.mediaController != null) {
                try {
                    SessionRelay.connect(connection.mediaController, service.mediaSession);
                    SessionRelay.sync(connection.mediaController, service.mediaSession);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    <T extends Fragment> T shown(Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            T inner = shown(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** The list's row once the screen has loaded it (some screens load on background threads). */
    View row(Fragment screen, int listId, int position) {
        RecyclerView list = screen.requireView().findViewById(listId);
        list.scrollToPosition(position);
        for (int i = 0; i < 200 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount(),
                list.findViewHolderForAdapterPosition(position));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    void tapRow(Fragment screen, int listId, int position, int childId) {
        View row = row(screen, listId, position);
        tap(childId == 0 ? row : row.findViewById(childId));
    }

    static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    static int imageRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void flowCardPlaysItsFlowInTheFlowPlayerAndBackReturnsHome() {
        tapRow(shown(RadioMusicFragment.class), R.id.moodPlaylists, 0, 0);
        ChoreListFragment flows = shown(ChoreListFragment.class);
        assertEquals(2, ((RecyclerView) flows.requireView().findViewById(R.id.list)).getAdapter().getItemCount());

        tap(flows.requireView().findViewById(R.id.back));
        assertNull(shown(ChoreListFragment.class));
        assertNotNull(shown(RadioMusicFragment.class));

        tapRow(shown(RadioMusicFragment.class), R.id.moodPlaylists, 0, 0);
        flows = shown(ChoreListFragment.class);
        RecyclerView cards = flows.requireView().findViewById(R.id.list);
        assertEquals("Sunrise", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        tapRow(flows, R.id.list, 0, 0);

        FlowPlayerFragment player = shown(FlowPlayerFragment.class);
        assertNotNull(player);
        assertEquals("Sunrise", text(player, R.id.title));
    }

    @Test
    public void genresListRowOpensItsPageAndItsSearchIconOpensSearch() {
        tap(shown(RadioMusicFragment.class).requireView().findViewById(R.id.playlistSeeAll));
        GenresFragment genres = shown(GenresFragment.class);
        tap(genres.requireView().findViewById(R.id.search));
        assertNotNull(shown(SearchFragment.class));

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        genres = shown(GenresFragment.class);
        tapRow(genres, R.id.list, 0, 0);
        GenreFragment page = shown(GenreFragment.class);
        assertEquals("Pop", text(page, R.id.title));
    }

    @Test
    public void genreCardOpensAndLikesTheGenre() {
        tapRow(shown(RadioMusicFragment.class), R.id.playlistRecyclerView, 0, 0);
        tap(shown(GenreFragment.class).requireView().findViewById(R.id.more));
        GenreCardDialog card = shown(GenreCardDialog.class);
        assertEquals(R.drawable.ic_menu_like, imageRes(card.requireView().findViewById(R.id.like_icon)));

        tap(card.requireView().findViewById(R.id.like));
        AppComponent component = (AppComponent) ((App) activity.getApplication()).k();
        assertEquals(Boolean.TRUE, component.favoritesManagerProvider.get().getFavorite(card.genre.id));
        assertEquals(R.drawable.ic_like_fill, imageRes(card.requireView().findViewById(R.id.like_icon)));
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
        assertEquals(View.GONE, fromArtist.requireView().findViewById(R.id.view_artist).getVisibility());
    }

    @Test
    public void playOnAGenrePageWithNoFreeTrackOpensThePaywall() {
        tapRow(shown(RadioMusicFragment.class), R.id.playlistRecyclerView, 4, 0);
        GenreFragment page = shown(GenreFragment.class);
        assertEquals("Soul", text(page, R.id.title));
        tap(page.requireView().findViewById(R.id.playControl));
        assertNotNull(shown(SubscriptionFragment.class));
    }
}
