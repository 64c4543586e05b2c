/*
 * Holds a circular progress indicator, a WaveLineIndicator, a ViewPager2 and two plain separator
 * views as public final fields. There is no root field; the constructor only stores the five
 * references it is given. The two separators share the View type, so their order is up to the
 * caller.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norrebex.gradientmusic.view.WaveLineIndicator;

public final class WaveBinding {
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final WaveLineIndicator waveIndicator;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final ViewPager2 pager;

  public WaveBinding(@NonNull CircularProgressIndicator progress,
      @NonNull View firstSeparator, @NonNull WaveLineIndicator waveIndicator,
      @NonNull View secondSeparator, @NonNull ViewPager2 pager) {
    this.progress = progress;
    this.firstSeparator = firstSeparator;
    this.waveIndicator = waveIndicator;
    this.secondSeparator = secondSeparator;
    this.pager = pager;
  }
}
