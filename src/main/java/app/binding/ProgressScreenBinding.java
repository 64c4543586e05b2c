/*
 * Holds the views of a screen built from five LinearLayout rows, five icons, a title, a subtitle
 * and a label, a separator and a circular progress indicator, each as a public final field. The
 * constructor is the only way to set them; it copies each argument to the field of the same name
 * and checks nothing. The first row is named row, not firstRow, and the icons run icon,
 * secondIcon, and so on through fifthIcon.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressScreenBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout fifthRow;

  /**
   * The parameters interleave icons and rows rather than grouping them by type, and most share a
   * type with several others, so an argument passed one slot off still compiles and binds the
   * wrong view; callers must follow this exact order.
   */
  public ProgressScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull View separator, @NonNull ImageView icon, @NonNull LinearLayout row,
      @NonNull ImageView secondIcon, @NonNull LinearLayout secondRow,
      @NonNull ImageView thirdIcon, @NonNull CircularProgressIndicator progress,
      @NonNull TextView label, @NonNull ImageView fourthIcon, @NonNull LinearLayout thirdRow,
      @NonNull ImageView fifthIcon, @NonNull LinearLayout fourthRow,
      @NonNull TextView subtitle, @NonNull LinearLayout fifthRow) {
    this.title = title;
    this.separator = separator;
    this.icon = icon;
    this.row = row;
    this.secondIcon = secondIcon;
    this.secondRow = secondRow;
    this.thirdIcon = thirdIcon;
    this.progress = progress;
    this.label = label;
    this.fourthIcon = fourthIcon;
    this.thirdRow = thirdRow;
    this.fifthIcon = fifthIcon;
    this.fourthRow = fourthRow;
    this.subtitle = subtitle;
    this.fifthRow = fifthRow;
  }
}
