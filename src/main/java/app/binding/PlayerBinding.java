/*
 * Exposes a ConstraintLayout root, a nested ConstraintLayout for content, a ViewPager2, a
 * TabLayout and a SimplePlayerView as public final fields. The constructor assigns them in a
 * different order from its parameters, but each field still receives the argument of the same
 * role, with rootView going to root.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrebex.gradientmusic.view.SimplePlayerView;

public final class PlayerBinding {
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SimplePlayerView player;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabs;

  public PlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull ViewPager2 pager,
      @NonNull SimplePlayerView player, @NonNull TabLayout tabs) {
    this.contentRoot = contentRoot;
    this.pager = pager;
    this.player = player;
    this.root = rootView;
    this.tabs = tabs;
  }
}
