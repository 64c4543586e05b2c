package com.norrebex.gradientmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.RadioMusicFragment;
import ui.main.MainFragment;

/** Issue 7: lists draw their rows, screens show their words, a second main screen starts. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndScreensTest {

    @Before
    public void onboardingDone() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_onbo_finished", true).commit();
    }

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
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void reselectingHomeTabOpensANewMainScreen() {
        MainActivity activity = AppStartTest.launch();
        Fragment first = AppStartTest.screen(activity);
        TabLayout tabs = first.requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(0).select();
        idle();
        Fragment second = AppStartTest.screen(activity);
        assertTrue(second instanceof MainFragment);
        assertNotSame(first, second);
        assertEquals(View.GONE, second.requireView().findViewById(R.id.playerView).getVisibility());
    }
}
