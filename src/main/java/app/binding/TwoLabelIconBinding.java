/*
 * Holds a ConstraintLayout root, two TextViews and an ImageView as public final fields. The icon
 * sits between the two labels in the constructor's argument list, and since both labels are
 * TextViews, passing them in swapped order still compiles.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoLabelIconBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelTwo;

  public TwoLabelIconBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelOne,
      @NonNull ImageView icon, @NonNull TextView labelTwo) {
    this.root = rootView;
    this.labelOne = labelOne;
    this.icon = icon;
    this.labelTwo = labelTwo;
  }
}
