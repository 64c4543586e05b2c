package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for item_genre: a genre's cover, pro badge, name and track count under a
 * ConstraintLayout root.
 */
public final class ItemGenreBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView name;

    public ItemGenreBinding(@NonNull ConstraintLayout root, @NonNull ImageView badge,
            @NonNull TextView count, @NonNull ImageView cover, @NonNull TextView name) {
        this.root = root;
        this.badge = badge;
        this.count = count;
        this.cover = cover;
        this.name = name;
    }
}
