/*
 * A navigator for ArtistsFragment built on BaseNavigator, targeting the container with the content
 * id in the given activity. It applies commands through the base class and then flushes the
 * fragment's child fragment manager. It adds slide animations when the destination is a genre or
 * artist screen.
 */
package artist2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.genre.ui.GenreFragment;
import artist.ArtistFragment;
import com.norrebex.gradientmusic.R;
import navigation.NavigationCommand;
import navigation.screens.BaseNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentRouter extends BaseNavigator {
    public final ArtistsFragment fragment;

    public FragmentRouter(ArtistsFragment fragment, FragmentActivity activity) {
        super(activity, com.appsflyer.R.id.content);
        this.fragment = fragment;
    }

    @Override
    public final void applyCommands(NavigationCommand[] commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        try {
            super.applyCommands(commands);
            // Pending child transactions run immediately after the commands. An
            // IllegalStateException from either step is swallowed, so the commands are dropped
            // without error.
            fragment.getChildFragmentManager().executePendingTransactions();
        } catch (IllegalStateException exception) {
            // Do nothing
        }
    }

    @Override
    public final void setupFragmentTransaction(FragmentTransaction transaction, Fragment from, Fragment to) {
        // Reordering is turned off for every transaction, whatever the destination.
        transaction.setReorderingAllowed(false);
        if (to instanceof GenreFragment || to instanceof ArtistFragment) {
            // The enter animation is slide_in_up and the pop-exit animation is slide_out_down.
            // Exit and pop-enter get 0, which means no animation.
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        }
    }
}
