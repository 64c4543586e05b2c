/*
 * Holds direct references to one constraint-layout root with an image view and a title text view,
 * so code that fills the row reads fields instead of looking views up again.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCoverBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores each argument as given; it does no view lookup of its own, so the caller must find
     * the three views first.
     */
    public ItemCoverBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull TextView titleView) {
        this.root = root;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
