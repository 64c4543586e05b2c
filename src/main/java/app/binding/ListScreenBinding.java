/*
 * Holds references to a layout made of eight LinearLayout rows, a separator view, an image, a
 * label and two nested ConstraintLayouts, so screen code can reach each one through a named public
 * final field. The constructor is the only way to fill the fields, and it stores each argument
 * without checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListScreenBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout seventhRow;

  @NonNull
  public final LinearLayout eighthRow;

  /**
   * The rows are not grouped in this argument list: seventhRow and eighthRow come after bottomRoot
   * and label. Because so many arguments share the LinearLayout type, two rows passed in swapped
   * order still compile, so callers must follow the parameter order exactly rather than the row
   * numbers.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull LinearLayout firstRow, @NonNull ImageView image,
      @NonNull ConstraintLayout contentRoot, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
      @NonNull LinearLayout fifthRow, @NonNull LinearLayout sixthRow,
      @NonNull ConstraintLayout bottomRoot, @NonNull TextView label,
      @NonNull LinearLayout seventhRow, @NonNull LinearLayout eighthRow) {
    this.separator = separator;
    this.firstRow = firstRow;
    this.image = image;
    this.contentRoot = contentRoot;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.bottomRoot = bottomRoot;
    this.label = label;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
  }
}
