/*
 * Adapts Cicerone's AppNavigator to NavigationCommand arrays and a simpler transaction hook.
 * applyCommands wraps the commands and passes them to executeCommands, whose default unwraps them
 * back to AppNavigator. setupFragmentTransaction drops the screen argument and calls onNavigate.
 */
package app.navigation.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import app.navigation.NavigationCommand;

/** Cicerone's androidx AppNavigator under the name GenreCardNavigator extends: executeCommands = applyCommands, onNavigate = setupFragmentTransaction. */
public class BaseNavigator extends AppNavigator {
    public BaseNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    public void applyCommands(Command[] commands) {
        executeCommands(NavigationCommand.wrap(commands));
    }

    /**
     * A subclass that overrides this must call super for the commands to reach AppNavigator;
     * without that call they are dropped.
     */
    public void executeCommands(NavigationCommand[] commands) {
        super.applyCommands(NavigationCommand.unwrap(commands));
    }

    @Override
    protected void setupFragmentTransaction(FragmentScreen screen, FragmentTransaction transaction,
            Fragment currentFragment, Fragment nextFragment) {
        onNavigate(transaction, currentFragment, nextFragment);
    }

    /**
     * Empty by default, so transactions get no animations or settings unless a subclass adds them.
     */
    public void onNavigate(FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
    }
}
