/*
 * Wraps a single LinearLayout root in a public final field set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearBinding {
  @NonNull
  public final LinearLayout root;

  public LinearBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }
}
