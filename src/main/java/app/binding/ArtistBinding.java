/*
 * Gives code that works with the artist page one typed field per view. The constructor only copies
 * its arguments into final fields, except that rootView is not stored anywhere and like is stored
 * twice.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_artist, the artist page, under their ids. Arguments of the same type are told apart only by position.
 */
public final class ArtistBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView img;

  /**
   * This is the same ImageView object as likeButton, so a listener or image set through either
   * field acts on one view.
   */
  @NonNull
  public final ImageView like;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView playControl;

  @NonNull
  public final TextView playControlText;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

    /** The like button, as the artist list observer reads it. */
  @NonNull
  public final ImageView likeButton;

  /**
   * Several parameters share a type, so swapping two of them still compiles and binds the wrong
   * view. For example, passing share where more belongs would do this.
   */
  public ArtistBinding(@NonNull MotionLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView img,
      @NonNull ImageView like, @NonNull RecyclerView list, @NonNull ImageView more,
      @NonNull ImageView playControl, @NonNull TextView playControlText, @NonNull ImageView share,
      @NonNull TextView title) {
    this.back = back;
    this.background = background;
    this.img = img;
    this.like = like;
    this.list = list;
    this.more = more;
    this.playControl = playControl;
    this.playControlText = playControlText;
    this.share = share;
    this.title = title;
    // likeButton is an alias of like, not a second view.
    this.likeButton = like;
  }
}
