/*
 * Works the same way as BaseNavigator but with e_2 wrappers and fewer layers. applyCommands wraps
 * the commands, and a unwraps them and hands them to AppNavigator. setupFragmentTransaction
 * forwards to e.
 */
package i5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import h5.e_2;

/** Cicerone's androidx AppNavigator under the short name MainActivity extends: a = applyCommands, e = setupFragmentTransaction. */
public class b_2 extends AppNavigator {
    public b_2(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    public void applyCommands(Command[] commands) {
        a(e_2.wrap(commands));
    }

    /**
     * Calling super here is required. Calling this.applyCommands would wrap the commands again and
     * loop forever.
     */
    public void a(e_2[] commands) {
        super.applyCommands(e_2.unwrap(commands));
    }

    @Override
    protected void setupFragmentTransaction(FragmentScreen screen, FragmentTransaction transaction,
            Fragment currentFragment, Fragment nextFragment) {
        e(transaction, currentFragment, nextFragment);
    }

    /**
     * Does nothing by default. The screen argument is dropped, so overrides see only the
     * transaction and the two fragments.
     */
    public void e(FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
    }
}
