/*
 * Navigates from ArtistFragment on top of BaseNavigator, using the activity and a content
 * container id. It fixes the transaction options and, after the base class runs the commands,
 * executes the fragment's pending child transactions at once.
 */
package artist2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.genre.ui.GenreFragment;

import com.norrebex.gradientmusic.R;

import navigation.NavigationCommand;
import screens.BaseNavigator;

import runtime.Intrinsics;

public final class ArtistNavigator extends BaseNavigator {
    public final ArtistFragment fragment;

    @Override
    public final void configureTransaction(FragmentTransaction transaction, Fragment from, Fragment to) {
        // With reordering off, each transaction's operations run in their given order.
        transaction.setReorderingAllowed(false);

        if (to instanceof GenreFragment || to instanceof artist.ArtistFragment) {
            // Only these two destinations animate: enter slides up and pop-exit slides down, and 0
            // means no animation for exit and pop-enter.
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        }

    }

    @Override
    public final void executeCommands(NavigationCommand[] commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");

        try {
            super.executeCommands(commands);
            // Executes queued child transactions synchronously instead of leaving them for a later
            // pass.
            this.fragment.getChildFragmentManager().executePendingTransactions();
        } catch (IllegalStateException e) {
            // Failures while executing the commands are ignored.
        }

    }

    public ArtistNavigator(ArtistFragment fragment, FragmentActivity activity) {
        super(activity, com.appsflyer.R.id.content);
        this.fragment = fragment;
    }
}
