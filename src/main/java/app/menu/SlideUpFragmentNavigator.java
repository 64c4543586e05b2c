/*
 * Navigator bound to a track card sheet and its host activity, placing fragments into the content
 * container passed to BaseNavigator. When the next fragment is an ArtistFragment, the transaction
 * slides it up on enter and down on pop. After each batch of commands, pending transactions on the
 * sheet's parent fragment manager are executed at once. An IllegalStateException from either step
 * is swallowed.
 */
package app.menu;

import appnavigation.BaseNavigator;
import artist.ArtistFragment;
import com.norrebex.gradientmusic.R;
import navigation.NavigationCommand;
import runtime.Intrinsics;

public final class SlideUpFragmentNavigator extends BaseNavigator {
    public final TrackCardBottomSheet fragment;

    public SlideUpFragmentNavigator(TrackCardBottomSheet trackCardBottomSheet, androidx.fragment.app.FragmentActivity host) {
        super(host, com.appsflyer.R.id.content);
        this.fragment = trackCardBottomSheet;
    }

    @Override
    public final void setupFragmentTransaction(androidx.fragment.app.FragmentTransaction transaction, androidx.fragment.app.Fragment currentFragment, androidx.fragment.app.Fragment nextFragment) {
        // Reordering is turned off for every transaction this navigator configures.
        transaction.setReorderingAllowed(false);
        if (nextFragment instanceof ArtistFragment) {
            // Exit and pop-enter are 0, so the covered fragment does not animate; only the artist
            // screen slides.
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        }
    }

    @Override
    public final void applyCommands(NavigationCommand[] navigationCommands) {
        Intrinsics.g(navigationCommands, "commands");
        try {
            super.applyCommands(navigationCommands);
            // Runs the queued transactions synchronously, so they take effect before applyCommands
            // returns.
            this.fragment.getParentFragmentManager().executePendingTransactions();
        } catch (IllegalStateException e) {
        }
    }
}
