/*
 * Gives callers direct access to an ImageView and a RecyclerView through public final fields,
 * assigned once in the constructor from views the caller supplies.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  public ListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list) {
    this.icon = icon;
    this.list = list;
  }
}
