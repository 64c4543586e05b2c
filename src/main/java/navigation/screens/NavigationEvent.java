package navigation.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import com.github.terrakok.cicerone.androidx.Creator;

/** Cicerone's androidx FragmentScreen(key, creator) under the name ArtistsFragment builds. */
public class NavigationEvent extends i5.e_2 {
    public NavigationEvent(String key, Creator<FragmentFactory, Fragment> creator) {
        super(key, creator);
    }
}
