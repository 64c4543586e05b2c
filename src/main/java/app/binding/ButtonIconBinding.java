/*
 * Holds a ConstraintLayout root and an ImageView icon as public final fields, assigned once by the
 * constructor from views the caller has already found.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonIconBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  public ButtonIconBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView icon) {
    this.root = rootView;
    this.icon = icon;
  }
}
