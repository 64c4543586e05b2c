/*
 * Routes Cicerone's command array through NavigationCommand wrappers, so subclasses can override
 * runCommands. It also narrows the transaction hook to setTransition, without the screen argument.
 * Both default paths end in AppNavigator's own behaviour.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import command.NavigationCommand;

/** Cicerone's androidx AppNavigator under the name HomeTransitionListener extends: runCommands = applyCommands, setTransition = setupFragmentTransaction. */
public class BaseNavigator extends AppNavigator {
    public BaseNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    public void applyCommands(Command[] commands) {
        // Wrapping and then unwrapping leaves the commands and their order unchanged unless a
        // subclass overrides runCommands.
        runCommands(NavigationCommand.wrap(commands));
    }

    public void runCommands(NavigationCommand[] commands) {
        super.applyCommands(NavigationCommand.unwrap(commands));
    }

    @Override
    protected void setupFragmentTransaction(FragmentScreen screen, FragmentTransaction transaction,
            Fragment currentFragment, Fragment nextFragment) {
        setTransition(transaction, currentFragment, nextFragment);
    }

    /**
     * Empty by default: no custom animations or transaction options are set.
     */
    public void setTransition(FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
    }
}
