package app.genres;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.genre.ui.GenreFragment;
import com.norrebex.gradientmusic.R;
import navigation.NavigationCommand;
import navigation.screens.BaseNavigator;
import kotlin.jvm.internal.Intrinsics;

/** Navigator of the genres list, as artist2.FragmentRouter is for the artists list: a genre slides up. */
public final class GenreNavigator extends BaseNavigator {
    public final GenresFragment fragment;

    public GenreNavigator(GenresFragment fragment, FragmentActivity activity) {
        super(activity, com.appsflyer.R.id.content);
        this.fragment = fragment;
    }

    @Override
    public final void applyCommands(NavigationCommand[] commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        // A failed navigation (IllegalStateException) leaves the screen as it was.
        try {
            super.applyCommands(commands);
            fragment.getChildFragmentManager().executePendingTransactions();
        } catch (IllegalStateException exception) {
            // Do nothing
        }
    }

    @Override
    public final void setupFragmentTransaction(FragmentTransaction transaction, Fragment from, Fragment to) {
        transaction.setReorderingAllowed(false);
        if (to instanceof GenreFragment) {
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        }
    }
}
