/*
 * Navigator for GenreCardDialog that targets the activity's content container. After each batch of
 * commands it flushes the dialog's parent fragment manager so the transactions take effect at
 * once. Transactions keep their order, and an ArtistFragment slides up on entry and slides down
 * when popped.
 */
package app.menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.norrebex.gradientmusic.R;

import artist.ArtistFragment;
import app.navigation.NavigationCommand;
import app.navigation.fragments.BaseNavigator;
import y.Intrinsics;

public final class GenreCardNavigator extends BaseNavigator {
    public final GenreCardDialog fragment;

    public GenreCardNavigator(GenreCardDialog fragment, FragmentActivity activity) {
        super(activity, com.appsflyer.R.id.content);
        this.fragment = fragment;
    }

    @Override
    public final void executeCommands(NavigationCommand[] commands) {
        Intrinsics.g(commands, "commands");

        try {
            super.executeCommands(commands);
            // Any IllegalStateException from the batch or the flush is dropped, so navigation then
            // does nothing.
            this.fragment.getParentFragmentManager().executePendingTransactions();
        } catch (IllegalStateException e) {
            return;
        }
    }

    @Override
    public final void onNavigate(FragmentTransaction transaction, Fragment current, Fragment next) {
        transaction.setReorderingAllowed(false);
        if (next instanceof ArtistFragment) {
            // Only enter and pop-exit animate; other targets get no custom animations.
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        }
    }
}
