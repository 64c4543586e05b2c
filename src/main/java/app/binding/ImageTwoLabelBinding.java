/*
 * Holds a ConstraintLayout root, one ImageView and two TextViews as public final fields. The
 * constructor only stores the references it is given, so the caller must have found all four views
 * before building it; nothing is looked up or checked here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTwoLabelBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  public ImageTwoLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView labelOne, @NonNull TextView labelTwo) {
    this.root = rootView;
    this.icon = icon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
