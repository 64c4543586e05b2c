/*
 * Reacts to values pushed into a RadioMusicFragment, and the type field picks one of two
 * behaviours in i. Type 0 takes a DeeplinkNavigation. Unless its type is 4 or its screen is null,
 * it launches a NavigateCoroutine on the fragment's lifecycle scope. Every other type takes a list
 * of artists, shows or hides the artist header and list, and refills the fragment's ArtistAdapter
 * with at most ten sorted entries. Beyond its two final fields the instance holds no state, so
 * each role needs its own object.
 */
package app.home;

import android.view.View;
import androidx.lifecycle.f0_2;

import app.di.DeeplinkNavigation;

import com.google.gson.Gson;
import com.norrebex.gradientmusic.model.HomeScreenAb;

import java.util.List;

import collections.CollectionUtils2;
import navigation.Destination;
import utils.ArrayUtils;

public final class FragmentObserver implements f0_2 {
    // selects which observer this instance acts as
    public final int type;
    public final RadioMusicFragment fragment;

    public FragmentObserver(final RadioMusicFragment fragment, final int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void i(final Object o) {
        // Only 0 is a named case, so every other value, not just 1, runs the default artist
        // branch.
        switch (this.type) {
            default: {
                final RadioMusicFragment fragment = this.fragment;
                final List list = (List) o;
                HomeScreenAb homeScreenAb = null;
                try {
                    // Any Throwable from reading or parsing leaves homeScreenAb null. A null
                    // string also yields null, because Gson returns null for it. ArtistComparator
                    // is then built with null.
                    final String json = fragment.getPreferencesManager().getSessionId();
                    homeScreenAb = new Gson().fromJson(json, HomeScreenAb.class);
                }
                catch (Throwable t) {
                    // a missing or malformed A/B config leaves it null
                }
                // An empty list hides the whole artist section. A non-empty list makes it visible
                // again.
                if (list.isEmpty()) {
                    fragment.binding.subtitleView.setVisibility(View.GONE);
                    fragment.binding.titleView.setVisibility(View.GONE);
                    fragment.binding.topList.setVisibility(View.GONE);
                    break;
                }
                fragment.binding.subtitleView.setVisibility(View.VISIBLE);
                fragment.binding.titleView.setVisibility(View.VISIBLE);
                fragment.binding.topList.setVisibility(View.VISIBLE);
                final ArtistAdapter artistAdapter = fragment.artistAdapter;
                // The whole list is sorted first and only then cut to ten. So a list of 25 artists
                // shows the first ten in the comparator's order, and a list of 3 shows all 3.
                final List take = CollectionUtils2.take(CollectionUtils2.sortedWith(list, new ArtistComparator<>(homeScreenAb)), 10);
                // The adapter's own list is cleared and refilled in place rather than replaced,
                // then notifyDataSetChanged redraws every row.
                artistAdapter.artists.clear();
                artistAdapter.artists.addAll(take);
                artistAdapter.notifyDataSetChanged();
                break;
            }
            case 0: {
                final RadioMusicFragment fragment = this.fragment;
                final DeeplinkNavigation deeplinkNavigation = (DeeplinkNavigation) o;
                final int navigationType = deeplinkNavigation.type;
                if (navigationType != 4) {
                    final Destination screen = deeplinkNavigation.screen;
                    if (screen != null) {
                        // launchWhenResumed holds the navigation back until the fragment is at
                        // least resumed. navigationType is passed along with the screen.
                        ArrayUtils.lifecycleScope(fragment).launchWhenResumed(new NavigateCoroutine(navigationType, fragment, screen, null));
                    }
                }
                break;
            }
        }
    }
}
