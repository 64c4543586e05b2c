/*
 * Routes Cicerone's command handling through hooks that subclasses can override. applyCommands
 * wraps the incoming commands as NavigationCommand and passes them through a, which unwraps them
 * for AppNavigator. setupFragmentTransaction forwards to e and then to configureTransaction.
 */
package i5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import h5.NavigationCommand;

/** Cicerone's androidx AppNavigator under the name the card, sheet and search navigators extend: a / applyCommands(NavigationCommand[]), e / configureTransaction. */
public class BaseNavigator extends AppNavigator {
    public BaseNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    public void applyCommands(Command[] commands) {
        // This calls the NavigationCommand overload rather than super, so a subclass that
        // overrides either overload or a still sees every batch.
        applyCommands(NavigationCommand.wrap(commands));
    }

    public void applyCommands(NavigationCommand[] commands) {
        a(commands);
    }

    /**
     * This must call super with the real commands. Calling this.applyCommands(Command[]) would
     * wrap them again and recurse without end.
     */
    public void a(NavigationCommand[] commands) {
        super.applyCommands(NavigationCommand.unwrap(commands));
    }

    @Override
    protected void setupFragmentTransaction(FragmentScreen screen, FragmentTransaction transaction,
            Fragment currentFragment, Fragment nextFragment) {
        e(transaction, currentFragment, nextFragment);
    }

    public void e(FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
        configureTransaction(transaction, currentFragment, nextFragment);
    }

    /**
     * The body is empty by default, so the transaction stays as AppNavigator built it.
     */
    public void configureTransaction(FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
    }
}
