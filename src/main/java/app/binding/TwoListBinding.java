/*
 * Holds two ConstraintLayouts, an ImageView and two RecyclerViews as public final fields set by
 * the constructor. Both layouts share a type, as do both lists, so the compiler cannot catch root
 * and secondRoot, or firstList and secondList, passed in the wrong order; callers must follow the
 * parameter order.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TwoListBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout secondRoot;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  public TwoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout secondRoot, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList) {
    this.root = rootView;
    this.icon = icon;
    this.secondRoot = secondRoot;
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
