/*
 * Holds a constraint-layout root with a text input layout, a material button, two text views, an
 * image and a list. A search screen uses these fields to read the query and show results. The
 * class only stores the references it receives.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchBarBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    /**
     * The title and subtitle parameters are adjacent and both TextView, so swapping them compiles
     * but puts each text in the other's view. The order is root, button, title, subtitle, image,
     * list, input.
     */
    public SearchBarBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull TextInputLayout inputLayout) {
        this.root = root;
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
