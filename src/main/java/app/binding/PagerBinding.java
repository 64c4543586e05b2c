/*
 * Gathers three ImageViews, a Material circular progress indicator, a ViewPager2 and a TabLayout
 * into public final fields so calling code can reach them by name. The constructor takes a
 * ConstraintLayout first and then stores the other six views exactly as given. Nothing here
 * connects the tabs to the pager; that must happen in the code that uses the binding.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class PagerBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CircularProgressIndicator progress, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull ViewPager2 pager, @NonNull TabLayout tabs) {
    this.icon = icon;
    this.progress = progress;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.pager = pager;
    this.tabs = tabs;
  }
}
