/*
 * Gives code that fills a search result row one typed field per view. The constructor stores its
 * thirteen arguments in thirteen final fields without checking or changing them. Unlike the artist
 * binding, the root is kept as a field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of item_search, one row of the search results: a section title, a media row or a "more"
 * button, each in its own container. Arguments of the same type are told apart only by position.
 */
public final class ItemSearchBinding {
  /**
   * The root is a FrameLayout, while each of the three row variants is a ConstraintLayout under
   * it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final View itemBg;

  /**
   * The state indicator is a Lottie animation view, so it is driven through that library's
   * animation calls rather than a plain image.
   */
  @NonNull
  public final LottieAnimationView itemState;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final ImageView proLabel;

  /**
   * searchItemMedia, searchItemMore and searchItemTitle share one type and are adjacent
   * parameters. Mixing them up compiles and binds the wrong container.
   */
  @NonNull
  public final ConstraintLayout searchItemMedia;

  @NonNull
  public final ConstraintLayout searchItemMore;

  @NonNull
  public final ConstraintLayout searchItemTitle;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView albumArt,
      @NonNull View itemBg, @NonNull LottieAnimationView itemState, @NonNull ImageView menu,
      @NonNull MaterialButton moreButton, @NonNull ImageView proLabel,
      @NonNull ConstraintLayout searchItemMedia, @NonNull ConstraintLayout searchItemMore,
      @NonNull ConstraintLayout searchItemTitle, @NonNull TextView sectionTitle,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.itemBg = itemBg;
    this.itemState = itemState;
    this.menu = menu;
    this.moreButton = moreButton;
    this.proLabel = proLabel;
    this.searchItemMedia = searchItemMedia;
    this.searchItemMore = searchItemMore;
    this.searchItemTitle = searchItemTitle;
    this.sectionTitle = sectionTitle;
    this.subtitle = subtitle;
    this.title = title;
  }
}
