/*
 * Reacts to main tab changes: the tab tagged 1 shows the filled favorites icon while selected and
 * the outline icon otherwise, and reselecting any tab dispatches a Main navigation event with
 * toRoot false.
 */
package ui.main

import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.norrebex.gradientmusic.R
import navigation.NavigationEvent
import navigation.MainScreenFactory

class TabSelectedListener(
    private val fragment: MainFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab fails this check, so nothing happens.
        if (tab?.tag == 1) {
            tab.setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_favorites_filled))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        fragment.router.dispatch(
            NavigationEvent(
                "Main",
                MainScreenFactory(toRoot = false),
            )
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (tab.tag == 1) {
            tab.setIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_favorites))
        }
    }
}
