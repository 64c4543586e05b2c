/*
 * Navigator for ArtistCardDialogFragment that runs navigation commands against the activity's
 * content container and makes them take effect at once. Each batch is applied by the base
 * navigator and then flushed with executePendingTransactions on the dialog's parent fragment
 * manager. An IllegalStateException from either step is dropped. Transactions run without
 * reordering, and ArtistFragment slides up on entry and down on pop.
 */
package app.menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.norrebex.gradientmusic.R;

import artist.ArtistFragment;
import h5.NavigationCommand;
import i5.BaseNavigator;
import y.Intrinsics;

public final class ArtistNavigator extends BaseNavigator {
    public final ArtistCardDialogFragment dialog;

    public ArtistNavigator(ArtistCardDialogFragment artistCardDialogFragment, FragmentActivity activity) {
        super(activity, com.appsflyer.R.id.content);
        this.dialog = artistCardDialogFragment;
    }

    @Override
    public final void a(NavigationCommand[] commands) {
        Intrinsics.g(commands, "commands");

        try {
            super.a(commands);
            this.dialog.getParentFragmentManager().executePendingTransactions();
        } catch (IllegalStateException exception) {
        }

    }

    @Override
    public final void e(FragmentTransaction transaction, Fragment oldFragment, Fragment newFragment) {
        transaction.setReorderingAllowed(false);

        if (newFragment instanceof ArtistFragment) {
            // The arguments are enter, exit, popEnter and popExit. The zeros leave the outgoing
            // fragment and the pop-entering fragment without animation.
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        }
    }
}
