/*
 * Keeps the views of a row-based content layout: a separator, five icons, three labels and four
 * LinearLayout rows, each in a public final field. Row and label numbering skips values, so
 * firstRow, thirdRow, fourthRow and sixthRow exist, as do firstLabel, fifthLabel and sixthLabel; a
 * field's number does not mean the earlier numbers exist.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScreenContentBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final TextView sixthLabel;

  /**
   * Each argument is copied to the field of the same name, in parameter order, after the
   * ConstraintLayout root that comes first. Because the rows, icons and labels each share a type,
   * same-typed arguments passed in swapped order still compile and bind the wrong view.
   */
  public ScreenContentBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull ImageView firstIcon, @NonNull TextView firstLabel,
      @NonNull LinearLayout firstRow, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull LinearLayout thirdRow,
      @NonNull ImageView fourthIcon, @NonNull LinearLayout fourthRow,
      @NonNull ImageView fifthIcon, @NonNull TextView fifthLabel,
      @NonNull LinearLayout sixthRow, @NonNull TextView sixthLabel) {
    this.separator = separator;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.firstRow = firstRow;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.thirdRow = thirdRow;
    this.fourthIcon = fourthIcon;
    this.fourthRow = fourthRow;
    this.fifthIcon = fifthIcon;
    this.fifthLabel = fifthLabel;
    this.sixthRow = sixthRow;
    this.sixthLabel = sixthLabel;
  }
}
