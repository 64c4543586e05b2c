package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one artist tile on the home screen (layout item_top_artist), looked up by the
 * home ArtistAdapter.
 */
public final class ArtistItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView artistBg;

    @NonNull
    public final ImageView artistImg;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView name;

    public ArtistItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView artistBg,
            @NonNull ImageView artistImg, @NonNull TextView count, @NonNull TextView name) {
        this.rootView = rootView;
        this.artistBg = artistBg;
        this.artistImg = artistImg;
        this.count = count;
        this.name = name;
    }
}
