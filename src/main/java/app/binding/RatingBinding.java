/*
 * Holds an ImageView, a SimpleRatingView and a ConstraintLayout root as public final fields; the
 * root is taken as the last constructor argument rather than the first.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradientmusic.ui.rating.SimpleRatingView;

public final class RatingBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleRatingView ratingView;

  @NonNull
  public final ConstraintLayout root;

  public RatingBinding(@NonNull ImageView icon, @NonNull SimpleRatingView ratingView,
      @NonNull ConstraintLayout root) {
    this.icon = icon;
    this.ratingView = ratingView;
    this.root = root;
  }
}
