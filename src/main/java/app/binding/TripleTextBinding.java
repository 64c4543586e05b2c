/*
 * Holds a title TextView, an ImageView and a subtitle TextView as public final fields; the two
 * text views share a type, so callers must keep their argument order.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TripleTextBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  public TripleTextBinding(@NonNull TextView title, @NonNull ImageView icon,
      @NonNull TextView subtitle) {
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }
}
