/*
 * Navigator over the host activity that places fragments in the content container and picks slide
 * animations by the type of the incoming fragment. After each command batch it flushes the owning
 * fragment's child fragment manager and swallows an IllegalStateException from either step.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import com.norrebex.gradientmusic.R;

import app.genre.ui.GenreFragment;
import app.genres.GenresFragment;
import artist.ArtistFragment;
import artist2.ArtistsFragment;
import kotlin.jvm.internal.Intrinsics;
import command.NavigationCommand;
import app.ui.chores.ChoreListFragment;
import navigation.BaseNavigator;
import search.SearchFragment;

public final class HomeTransitionListener extends BaseNavigator {
    public final RadioMusicFragment fragment;

    public HomeTransitionListener(RadioMusicFragment radioMusicFragment, FragmentActivity host) {
        super(host, com.appsflyer.R.id.content);
        this.fragment = radioMusicFragment;
    }

    @Override
    public final void setTransition(FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
        // With reordering off, the FragmentManager runs the operations of each transaction in
        // order instead of merging or optimizing them.
        transaction.setReorderingAllowed(false);
        if ((nextFragment instanceof GenreFragment) || (nextFragment instanceof ArtistFragment) || (nextFragment instanceof SearchFragment)) {
            // Detail screens slide up on enter and slide down on pop exit. The zeros give no
            // animation to the exit and pop-enter slots, so the covered fragment does not move.
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        }
        // List screens slide in from the right and out to the left; a fragment matching neither
        // check gets no custom animation.
        if ((nextFragment instanceof GenresFragment) || (nextFragment instanceof ArtistsFragment) || (nextFragment instanceof ChoreListFragment)) {
            transaction.setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_left);
        }
    }

    @Override
    public final void runCommands(NavigationCommand[] navigationCommandArr) {
        Intrinsics.checkNotNullParameter(navigationCommandArr, "commands");
        // An IllegalStateException from running the commands or from flushing child transactions
        // is swallowed, so the rest of that batch is dropped instead of crashing the app.
        try {
            super.runCommands(navigationCommandArr);
            this.fragment.getChildFragmentManager().executePendingTransactions();
        } catch (IllegalStateException unused) {
        }
    }
}
