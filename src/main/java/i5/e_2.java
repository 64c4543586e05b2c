/*
 * A fragment screen made from a key and a creator. Cicerone reads the key to identify the screen,
 * and createFragment hands the factory straight to the creator.
 */
package i5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import com.github.terrakok.cicerone.androidx.Creator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

/** Cicerone's androidx FragmentScreen(key, creator) (6.x class shape) under the short name the code builds. */
public class e_2 implements FragmentScreen, app.screen.Screen {
    public final String key;
    public final Creator<FragmentFactory, Fragment> creator;

    public e_2(String key, Creator<FragmentFactory, Fragment> creator) {
        this.key = key;
        this.creator = creator;
    }

    @Override
    public String getScreenKey() {
        return key;
    }

    /**
     * No field overrides this, so it takes FragmentScreen's default clear-container value.
     */
    @Override
    public boolean getClearContainer() {
        return FragmentScreen.DefaultImpls.getClearContainer(this);
    }

    @Override
    public Fragment createFragment(FragmentFactory factory) {
        // Every call runs the creator again, so the creator decides whether a new fragment is
        // produced.
        return creator.create(factory);
    }
}
