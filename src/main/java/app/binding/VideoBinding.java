/*
 * Holds the views of a layout built around a ScalableMutedVideoView: two FrameLayouts, a
 * ConstraintLayout, six icons, a MaterialButton, two labels and a separator, each in a public
 * final field. There is no separate root argument; the ConstraintLayout stored as root is passed
 * in the middle of the list like any other view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradientmusic.view.video.ScalableMutedVideoView;

public final class VideoBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ScalableMutedVideoView video;

  /**
   * The parameter order differs from the field order: the button, the two labels and the video
   * come last, after all six icons. With six ImageViews and two FrameLayouts in the list, an
   * argument shifted by one place within its type still compiles and binds the wrong view, so
   * callers must match this order exactly.
   */
  public VideoBinding(@NonNull FrameLayout frame, @NonNull ImageView icon,
      @NonNull FrameLayout secondFrame, @NonNull ConstraintLayout root,
      @NonNull View separator, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
      @NonNull ImageView sixthIcon, @NonNull MaterialButton button, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull ScalableMutedVideoView video) {
    this.button = button;
    this.frame = frame;
    this.icon = icon;
    this.secondFrame = secondFrame;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.root = root;
    this.separator = separator;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.video = video;
  }
}
