/*
 * Groups a ConstraintLayout root with a ChoiceView and a TextView label in public final fields set
 * once in the constructor; it does no view lookup itself, so the caller supplies all three.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradientmusic.view.ChoiceView;

public final class ChoiceBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ChoiceView choice;

  @NonNull
  public final TextView label;

  public ChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ChoiceView choice,
      @NonNull TextView label) {
    this.root = rootView;
    this.choice = choice;
    this.label = label;
  }
}
