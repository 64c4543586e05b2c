/*
 * Holds the same seven views as ArtistsBinding: a ConstraintLayout root, a MaterialButton, two
 * ImageViews named back and search, a TextView named empty, a RecyclerView and a toolbar
 * ConstraintLayout. It has no inflate method, so instances come only from its constructor, which
 * stores each argument unchecked. The root is the first constructor argument even though its field
 * is declared among the others.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListWithButtonBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout toolbar;

  public ListWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull ImageView back, @NonNull TextView empty,
      @NonNull RecyclerView list, @NonNull ImageView search,
      @NonNull ConstraintLayout toolbar) {
    this.root = rootView;
    this.addButton = addButton;
    this.back = back;
    this.empty = empty;
    this.list = list;
    this.search = search;
    this.toolbar = toolbar;
  }
}
