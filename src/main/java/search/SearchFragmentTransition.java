/*
 * Runs navigation commands for the search screen inside the R.id.search_content container. It sets
 * up each fragment transaction and flushes the child fragment manager after every batch.
 */
package search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import artist.ArtistFragment;
import app.genre.ui.GenreFragment;
import com.norrebex.gradientmusic.R;
import h5.NavigationCommand;
import i5.BaseNavigator;
import y.Intrinsics;

public final class SearchFragmentTransition extends BaseNavigator {

    public final SearchFragment searchFragment;

    public SearchFragmentTransition(SearchFragment searchFragment, FragmentActivity fragmentManager) {
        super(fragmentManager, R.id.search_content);
        this.searchFragment = searchFragment;
    }

    @Override
    public final void e(FragmentTransaction transaction, Fragment oldFragment, Fragment newFragment) {
        // Reordering stays off on every transaction, whether or not the animations below apply.
        transaction.setReorderingAllowed(false);
        if (newFragment instanceof GenreFragment || newFragment instanceof ArtistFragment) {
            // Only genre and artist screens slide up on entry and slide down when popped; passing
            // 0 leaves exit and pop-enter without animation.
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        }
    }

    @Override
    public final void a(NavigationCommand[] commands) {
        Intrinsics.g(commands, "commands");
        // An IllegalStateException from either step is dropped, so that batch of commands can be
        // left partly or wholly unapplied with no signal.
        try {
            super.a(commands);

            // Runs the queued transactions now, so the child fragments are in place when a()
            // returns.
            searchFragment.getChildFragmentManager().executePendingTransactions();
        } catch (IllegalStateException ignored) {
        }
    }
}
