/*
 * Holds a ConstraintLayout root and one TextView label as public final fields, both set once in
 * the constructor.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView label;

  public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
    this.root = rootView;
    this.label = label;
  }
}
