/*
 * Groups the ten views of one track row: the root, artwork, download badge and progress,
 * background, animated state, menu button, pro label and two text lines. Each field is final and
 * is set once, from the constructor, to the reference passed in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of one track row (layout fragment_mediaitem), looked up by MediaItemAdapter.
 */
public final class MediaItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView albumArt;

    @NonNull
    public final ImageView downloadBadge;

    @NonNull
    public final CircularProgressIndicator downloadProgress;

    @NonNull
    public final View itemBg;

    @NonNull
    public final LottieAnimationView itemState;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final ImageView proLabel;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The argument order must match the field order shown here. Callers pass views that already
     * exist in the inflated row, and the constructor only stores them without looking anything up.
     */
    public MediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView albumArt,
            @NonNull ImageView downloadBadge, @NonNull CircularProgressIndicator downloadProgress,
            @NonNull View itemBg, @NonNull LottieAnimationView itemState, @NonNull ImageView menu,
            @NonNull ImageView proLabel, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.albumArt = albumArt;
        this.downloadBadge = downloadBadge;
        this.downloadProgress = downloadProgress;
        this.itemBg = itemBg;
        this.itemState = itemState;
        this.menu = menu;
        this.proLabel = proLabel;
        this.subtitle = subtitle;
        this.title = title;
    }
}
