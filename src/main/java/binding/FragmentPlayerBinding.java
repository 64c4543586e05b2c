/*
 * Holds references to the player screen's views, so PlayerFragment can reach them without further
 * lookups. The constructor only stores its arguments, one per field, and every reference is final
 * once set.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_player (the full-screen audio player). PlayerFragment looks the views up
 * and passes them in id order; buttons, next_track and playbackContainer must exist but are not kept.
 */
public final class FragmentPlayerBinding {
    /**
     * Outermost FrameLayout of the inflated layout, a different view from the inner container
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView artistName;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout containerContent;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final View dimView;

    @NonNull
    public final ImageView dislike;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView like;

    @NonNull
    public final ImageView playControl;

    @NonNull
    public final ImageView playControlBack;

    @NonNull
    public final ImageView playControlForward;

    @NonNull
    public final ImageView repeat;

    /**
     * repeatDot and shuffleDot are ImageViews separate from the repeat and shuffle buttons, so
     * code can change each dot without touching its button.
     */
    @NonNull
    public final ImageView repeatDot;

    @NonNull
    public final SeekBar seekBar;

    /**
     * Typed as MaterialButton rather than ImageView like the other controls, so callers can use
     * button APIs on it.
     */
    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final ImageView shuffle;

    @NonNull
    public final ImageView shuffleDot;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView totalTime;

    @NonNull
    public final TextView trackName;

    /**
     * After root, the parameters follow the alphabetical order of the view ids. A new view id in
     * the layout shifts every later argument, so the caller's argument list must be updated to
     * match.
     */
    public FragmentPlayerBinding(@NonNull FrameLayout root, @NonNull TextView artistName,
            @NonNull ImageView back, @NonNull FrameLayout container,
            @NonNull ConstraintLayout containerContent, @NonNull TextView currentTime,
            @NonNull View dimView, @NonNull ImageView dislike, @NonNull ImageView image,
            @NonNull ImageView like, @NonNull ImageView playControl,
            @NonNull ImageView playControlBack, @NonNull ImageView playControlForward,
            @NonNull ImageView repeat, @NonNull ImageView repeatDot, @NonNull SeekBar seekBar,
            @NonNull MaterialButton shareButton, @NonNull ImageView shuffle,
            @NonNull ImageView shuffleDot, @NonNull TextView title, @NonNull TextView totalTime,
            @NonNull TextView trackName) {
        // Nothing is checked here; the @NonNull annotations only record that every one of the
        // caller's lookups must have found its view.
        this.root = root;
        this.artistName = artistName;
        this.back = back;
        this.container = container;
        this.containerContent = containerContent;
        this.currentTime = currentTime;
        this.dimView = dimView;
        this.dislike = dislike;
        this.image = image;
        this.like = like;
        this.playControl = playControl;
        this.playControlBack = playControlBack;
        this.playControlForward = playControlForward;
        this.repeat = repeat;
        this.repeatDot = repeatDot;
        this.seekBar = seekBar;
        this.shareButton = shareButton;
        this.shuffle = shuffle;
        this.shuffleDot = shuffleDot;
        this.title = title;
        this.totalTime = totalTime;
        this.trackName = trackName;
    }
}
