package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrebex.gradientmusic.view.SimplePlayerView;

/** View binding of fragment_main: the root (also named mainRoot), the tab pager, the mini player and the tabs. */
public final class FragmentMainBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainRoot;
    public final ViewPager2 pager;
    public final SimplePlayerView player;
    public final TabLayout tabLayout;

    public FragmentMainBinding(ConstraintLayout root, ConstraintLayout mainRoot, ViewPager2 pager, SimplePlayerView player, TabLayout tabLayout) {
        this.root = root;
        this.mainRoot = mainRoot;
        this.pager = pager;
        this.player = player;
        this.tabLayout = tabLayout;
    }
}
