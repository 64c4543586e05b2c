/*
 * Holds a root view, a title, two icons, a Material linear progress indicator and a label as
 * public final fields. The root is typed as plain View, so a view of any type may serve as the
 * root. The constructor only stores the six references it is given; finding the views is up to the
 * caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LinearProgressBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView label;

  public LinearProgressBinding(@NonNull View rootView,
      @NonNull TextView title, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull LinearProgressIndicator progress, @NonNull TextView label) {
    this.root = rootView;
    this.title = title;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.progress = progress;
    this.label = label;
  }
}
