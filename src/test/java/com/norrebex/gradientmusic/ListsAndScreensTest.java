/*
 * Robolectric UI tests that launch the app through AppStartTest past onboarding. They check that
 * home, search, favourites and the settings menu draw their rows and words, and that opening a
 * main screen from a tab or an add button gives a new root screen with an empty back stack. Each
 * test walks the fragment tree: AppStartTest.screen gives the top screen, and child finds a
 * fragment nested one level below it by type. idle is called after every action because list
 * binding and fragment transactions only land on later looper turns.
 */
package com.norrebex.gradientmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.RadioMusicFragment;
import app.menu.MenuBottomSheetFragment;
import artist2.ArtistFragment;
import ui.favorites.FavoritesFragment;
import ui.main.MainFragment;

/** Issue 7: lists draw their rows, screens show their words, a second main screen starts. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndScreensTest {

    /**
     * Runs before every test, so each launch skips onboarding; the flag has to be stored before
     * AppStartTest.launch reads it.
     */
    @Before
    public void onboardingDone() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_onbo_finished", true).commit();
    }

    /**
     * Twenty rounds of draining the main looper with a real 50 ms sleep between them, about one
     * second in all, giving background threads time to post results that the next drain then runs.
     */
    static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Searches only the parent's direct child fragments, not deeper levels, and fails the test
     * naming the parent instead of returning null.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
    }

    @Test
    public void homeDrawsTrackRowsOfTheStoredCatalogue() {
        MainActivity activity = AppStartTest.launch();
        idle();
        RadioMusicFragment home = child(AppStartTest.screen(activity), RadioMusicFragment.class);
        RecyclerView list = home.requireView().findViewById(R.id.list);
        assertNotNull(list.getLayoutManager());
        // A layout manager alone is not enough: at least one child view means rows were actually
        // bound and laid out.
        assertTrue(list.getChildCount() > 0);
        // the see-all buttons show their words, so they can be pressed
        TextView seeAll = home.requireView().findViewById(R.id.artistSeeAll);
        assertEquals("See all", seeAll.getText().toString());
        // A positive width means the button was measured with its text rather than collapsed to
        // nothing.
        assertTrue(seeAll.getWidth() > 0);
    }

    @Test
    public void searchDrawsResultRows() {
        MainActivity activity = AppStartTest.launch();
        idle();
        RadioMusicFragment home = child(AppStartTest.screen(activity), RadioMusicFragment.class);
        // After the search tap, the search fragment is read from AppStartTest.screen as the new
        // top screen.
        home.requireView().findViewById(R.id.search).performClick();
        idle();
        Fragment search = AppStartTest.screen(activity);
        TextInputLayout field = search.requireView().findViewById(R.id.search);
        // A one-letter query must match at least one stored track for the result list to draw a
        // row.
        field.getEditText().setText("n");
        idle();
        RecyclerView list = search.requireView().findViewById(R.id.list);
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void favouriteTrackRowIsDrawnAndArtistsTabAddGoesHome() {
        // Marks track t01 as a favourite before launch, so the favourites track list has a row to
        // draw.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("t01_favorite", true).commit();
        MainActivity activity = AppStartTest.launch();
        Fragment main = AppStartTest.screen(activity);
        TabLayout tabs = main.requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        idle();
        FavoritesFragment favourites = child(main, FavoritesFragment.class);
        // Two classes share the name FavoritesFragment: the one from ui.favorites holds the pager,
        // and the one from app.favorites, nested inside it, holds the track list.
        RecyclerView tracks = child(favourites, app.favorites.FavoritesFragment.class).requireView().findViewById(R.id.list);
        assertTrue(tracks.getChildCount() > 0);

        ViewPager2 pages = favourites.requireView().findViewById(R.id.pages);
        // Switches to the second page without animation, so the artist fragment is attached by the
        // following idle.
        pages.setCurrentItem(1, false);
        idle();
        View artists = child(favourites, ArtistFragment.class).requireView();
        // Shown inside the favourites pager, the artist screen must hide its own toolbar.
        assertEquals(View.GONE, artists.findViewById(R.id.toolbar).getVisibility());
        MaterialButton add = artists.findViewById(R.id.add_button);
        assertEquals("Add artists", add.getText().toString());
        add.performClick();
        idle();
        Fragment home = AppStartTest.screen(activity);
        assertTrue(home instanceof MainFragment);
        // A different MainFragment instance shows the add button opened a new main screen instead
        // of reusing the old one.
        assertNotSame(main, home);
        // the new main screen is the root: back leaves the app instead of stacking main screens
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void settingsMenuRowsShowTheirWords() {
        MainActivity activity = AppStartTest.launch();
        Fragment main = AppStartTest.screen(activity);
        TabLayout tabs = main.requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        idle();
        // The settings button sits in the outer favourites fragment, but its menu sheet is looked
        // up among the main fragment's children.
        child(main, FavoritesFragment.class).requireView().findViewById(R.id.menu_settings).performClick();
        idle();
        View menu = child(main, MenuBottomSheetFragment.class).requireView();
        assertEquals("Settings", ((TextView) menu.findViewById(R.id.title)).getText().toString());
        // The rate row's words are read from its first child view.
        assertEquals("Rate the app", ((TextView) ((ViewGroup) menu.findViewById(R.id.rate_us)).getChildAt(0)).getText().toString());
        assertNotNull(((ImageView) menu.findViewById(R.id.close)).getDrawable());
    }

    @Test
    public void reselectingHomeTabOpensANewRootMainScreenWhoseAddTracksGoesHome() {
        MainActivity activity = AppStartTest.launch();
        Fragment first = AppStartTest.screen(activity);
        TabLayout tabs = first.requireView().findViewById(R.id.tab_layout);
        // Selecting the home tab on a screen that was just launched is what opens the new root
        // main screen checked below.
        tabs.getTabAt(0).select();
        idle();
        Fragment second = AppStartTest.screen(activity);
        assertTrue(second instanceof MainFragment);
        assertNotSame(first, second);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        // With no track started, the new screen must keep its player view hidden.
        assertEquals(View.GONE, second.requireView().findViewById(R.id.playerView).getVisibility());

        // the new screen's model still hears the favourites' add buttons after the old one is cleared
        ((TabLayout) second.requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        FavoritesFragment favourites = child(second, FavoritesFragment.class);
        // The add button of the favourites track list must still reach the second screen's model;
        // a third main screen whose pager shows page 0 proves it went home.
        child(favourites, app.favorites.FavoritesFragment.class).requireView().findViewById(R.id.add_button).performClick();
        idle();
        Fragment third = AppStartTest.screen(activity);
        assertNotSame(second, third);
        assertEquals(0, ((ViewPager2) third.requireView().findViewById(R.id.pager)).getCurrentItem());
    }
}
