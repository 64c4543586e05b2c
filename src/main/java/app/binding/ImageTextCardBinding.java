/*
 * Keeps a ConstraintLayout root, an ImageView icon and a TextView label as public final fields
 * that the constructor fills once from views the caller has already located.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextCardBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ImageTextCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.root = rootView;
    this.icon = icon;
    this.label = label;
  }
}
