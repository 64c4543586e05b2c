/*
 * Page-change callback that passes each newly selected page position to
 * FavoritesFragment.updateDownloadButtons, so the download controls follow the visible page.
 */
package ui.favorites;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final FavoritesFragment fragment;

    public PageChangeCallback(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        FavoritesFragment favoritesFragment = this.fragment;
        int startIndex = FavoritesFragment.START_INDEX;
        favoritesFragment.updateDownloadButtons(position);
    }
}
