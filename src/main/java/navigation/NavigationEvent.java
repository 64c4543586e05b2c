package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import com.github.terrakok.cicerone.androidx.Creator;

/** Cicerone's androidx FragmentScreen(key, creator) under the name the home and main tabs build. */
public class NavigationEvent extends i5.e_2 {
    public NavigationEvent(String source, Creator<FragmentFactory, Fragment> destination) {
        super(source, destination);
    }
}
