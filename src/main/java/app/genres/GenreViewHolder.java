/*
 * Holds the four views of one genre row, taken from the binding once at construction, and the item
 * last bound to it. The whole row's click goes through ItemClickListener, which reads item at
 * click time and hands it to the adapter's callback.
 */
package app.genres;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemGenreBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GenreViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the adapter's first bind, so a click before then does nothing.
     */
    public GenreItemData item;
    public final ImageView badgeView;
    public final ImageView coverView;
    public final TextView countView;
    public final TextView nameView;

    public GenreViewHolder(ItemGenreBinding binding, Function1<? super GenreItemData, Unit> itemClickedListener) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(itemClickedListener, "itemClickedListener");
        TextView textView = binding.name;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.name");
        this.nameView = textView;
        TextView textView2 = binding.count;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.count");
        this.countView = textView2;
        ImageView imageView = binding.cover;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.cover");
        this.coverView = imageView;
        ImageView imageView2 = binding.badge;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.badge");
        this.badgeView = imageView2;
        // Type 0 selects the genre branch in ItemClickListener.
        binding.root.setOnClickListener(new ItemClickListener(this, itemClickedListener, 0));
    }
}
