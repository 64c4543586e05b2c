/*
 * Supplies the main pager's pages: position 0 is a RadioMusicFragment and position 1 is a
 * FavoritesFragment.
 */
package ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.RadioMusicFragment
import ui.favorites.FavoritesFragment

class MainPagerAdapter(
    fragment: MainFragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Must match the positions createFragment handles, since any other index falls back to
        // RadioMusicFragment.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RadioMusicFragment()
            1 -> FavoritesFragment()
            else -> RadioMusicFragment()
        }
    }
}
