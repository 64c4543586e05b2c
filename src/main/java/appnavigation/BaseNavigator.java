/*
 * Funnels Cicerone's two navigator hooks into overloads that subclasses can override. Command
 * batches pass through NavigationCommand arrays before reaching AppNavigator, and the
 * four-argument transaction hook drops the screen argument before calling the three-argument one.
 */
package appnavigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import navigation.NavigationCommand;

/** Cicerone's androidx AppNavigator under the name SlideUpFragmentNavigator extends: applyCommands(NavigationCommand[]), 3-argument setupFragmentTransaction. */
public class BaseNavigator extends AppNavigator {
    public BaseNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    /**
     * Every batch Cicerone delivers is wrapped and routed through the NavigationCommand overload,
     * so an override of that overload sees all commands.
     */
    @Override
    public void applyCommands(Command[] commands) {
        applyCommands(NavigationCommand.wrap(commands));
    }

    /**
     * An override must call super here, or the unwrapped commands never reach AppNavigator and
     * nothing is navigated.
     */
    public void applyCommands(NavigationCommand[] commands) {
        super.applyCommands(NavigationCommand.unwrap(commands));
    }

    @Override
    protected void setupFragmentTransaction(FragmentScreen screen, FragmentTransaction transaction,
            Fragment currentFragment, Fragment nextFragment) {
        setupFragmentTransaction(transaction, currentFragment, nextFragment);
    }

    /**
     * Empty by default, so a plain BaseNavigator leaves each transaction as AppNavigator built it.
     */
    public void setupFragmentTransaction(FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
    }
}
