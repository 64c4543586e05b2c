package v4;

import android.view.View;

import app.genres.GenresFragment;
import artist2.ArtistsFragment;
import navigation.NavigationEvent;
import creators.ScreenCreators;

/**
 * Click on a list page's search icon; kind 1 is the artists page, kind 2 the genres page, whose router
 * opens "Search".
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            ((GenresFragment) fragment).router.navigateTo(new NavigationEvent("Search", ScreenCreators.SEARCH));
            return;
        }
        ArtistsFragment artistsFragment = (ArtistsFragment) fragment;
        artistsFragment.router.navigateTo(new NavigationEvent("Search", ScreenCreators.SEARCH));
    }
}
