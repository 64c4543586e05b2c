/*
 * Pairs a LottieAnimationView with a TextView under a ConstraintLayout root, exposing all three as
 * public final fields that the constructor sets once from views the caller provides.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLabelBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView label;

  public LottieLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView label) {
    this.root = rootView;
    this.animation = animation;
    this.label = label;
  }
}
