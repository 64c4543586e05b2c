/*
 * Holds a constraint-layout root with a material action button, a title, an image and a list.
 * Screens listing playlists reach these views through its final fields. The class only stores the
 * references it is given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class PlaylistsBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Arguments arrive as root, button, title, list, image. This order differs from the field
     * order, so callers must match this signature and not the field list.
     */
    public PlaylistsBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton actionButton,
            @NonNull TextView titleView, @NonNull RecyclerView recyclerView,
            @NonNull ImageView imageView) {
        this.root = root;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
