/*
 * Holds a single StatusView in a public final field, set once by the constructor from a view the
 * caller has already found.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrebex.gradientmusic.view.StatusView;

public final class StatusViewBinding {
  @NonNull
  public final StatusView statusView;

  public StatusViewBinding(@NonNull FrameLayout rootView, @NonNull StatusView statusView) {
    this.statusView = statusView;
  }
}
