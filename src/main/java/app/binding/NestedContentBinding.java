/*
 * Holds a constraint-layout root together with a nested scroll view, a list, an image, a title and
 * a material action button. Code that shows the content reaches each view through these final
 * fields. The binding only stores what it is given and performs no lookup or wiring itself.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class NestedContentBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Parameters come in a different order from the fields (root, title, list, image, button,
     * scroll). Callers must follow this parameter order, because each parameter is matched by
     * position and not by field name.
     */
    public NestedContentBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView imageView,
      @NonNull MaterialButton actionButton, @NonNull NestedScrollView scrollView) {
        this.root = root;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.actionButton = actionButton;
    }
}
