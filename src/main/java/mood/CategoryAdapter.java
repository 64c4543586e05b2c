/*
 * Shows a list of MoodCategory rows, each a single text label whose opacity marks the row whose
 * category index equals selectedIndex. onCreateViewHolder inflates the row layout and wraps it in
 * a binding, and bind writes the title and alpha. Each holder looks up the item at its current
 * adapter position when tapped and passes it to the shared listener. The items list and
 * selectedIndex are public and read at bind and click time, so changes to them appear only after
 * the adapter is notified.
 */
package mood;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norrebex.gradientmusic.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.TextPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.LambdaClickListener;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Raw list that is cast to MoodCategory in bind and on click; any other element type fails
     * there with a ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Compared against MoodCategory.index, not the list position; it starts at 0, so the category
     * whose index is 0 is drawn as selected until this changes.
     */
    public int selectedIndex;
    public final CategoryAdapter.CategoryClickListener listener;

    public CategoryAdapter(CategoryAdapter.CategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Payloads are checked for null but otherwise unused, so a partial update still redraws the
     * whole row.
     */
    public final void bind(CategoryAdapter.CategoryViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        MoodCategory category = (MoodCategory) this.items.get(position);
        Intrinsics.checkNotNullParameter(category, "item");
        holder.binding.label.setText(category.title);
        // Example: with selectedIndex 2, the category whose index is 2 is drawn fully opaque and
        // every other row at half opacity.
        if (category.index == this.selectedIndex) {
            holder.binding.label.setAlpha(1.0F);
        } else {
            holder.binding.label.setAlpha(0.5F);
        }
    }

    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mood_category, parent, false);
        final int id = com.appsflyer.R.id.title;
        TextView title = ViewBindings.findChildViewById(inflate, id);
        // The binding needs the title child, so a layout without it fails here at creation rather
        // than later at bind.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        return new CategoryViewHolder(new TextPairBinding((ConstraintLayout) inflate, title), this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty list stands in for no payloads and passes the not-null check in bind.
        bind((CategoryAdapter.CategoryViewHolder) holder, position, new ArrayList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bind((CategoryAdapter.CategoryViewHolder) holder, position, payloads);
    }

    public interface CategoryClickListener {
        void onCategoryClick(MoodCategory item);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextPairBinding binding;
        public final CategoryAdapter.CategoryClickListener listener;

        public CategoryViewHolder(TextPairBinding binding, CategoryAdapter.CategoryClickListener listener) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = binding;
            this.listener = listener;

            // Single-argument Kotlin function object so it can be handed to LambdaClickListener;
            // it reaches items through the enclosing adapter instance.
            final class OnClick extends Lambda implements Function1 {
                OnClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The position is read at click time, so a row that has moved still reports
                    // its current item; NO_POSITION, for example while the row is being removed,
                    // skips the callback.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onCategoryClick((MoodCategory) items.get(position));
                    }
                }
            }

            binding.root.setOnClickListener(new LambdaClickListener(new OnClick()));
        }
    }
}
