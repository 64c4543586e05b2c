/*
 * Shows ChoreItemData rows as labels with a Lottie animation, styling the row whose item index
 * equals selectedIndex with dark text, the active background and a visible looping animation that
 * plays only while the adapter-wide animated flag is set. setItems replaces the whole list,
 * setSelectedIndex and setItemAnimated change state and request a redraw of the affected rows, and
 * bind reapplies every visual property from that state. Each holder reports taps through the
 * shared listener with the item at its current adapter position.
 */
package mood;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradientmusic.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.LottieLabelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.LambdaClickListener;

public final class PlayerAdapter extends RecyclerView.Adapter {

    /**
     * Raw list cast to ChoreItemData in bind and on click; setItems is the method in this class
     * that fills it.
     */
    public final ArrayList items = new ArrayList();
    /**
     * -1 means no row is selected; the value is compared with ChoreItemData.index, not with the
     * list position.
     */
    public int selectedIndex = -1;
    /**
     * One flag for the whole adapter; bind applies it only to the selected row.
     */
    public boolean animated;
    public final PlayerAdapter.PlayerClickListener listener;

    public PlayerAdapter(PlayerAdapter.PlayerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each property set in the selected branch is reset in the other branch, because holders are
     * recycled and would otherwise keep an earlier row's background, color or animation state.
     */
    public final void bind(PlayerAdapter.PlayerViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ChoreItemData item = (ChoreItemData) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.label.setText(item.name);
        if (item.index == this.selectedIndex) {
            holder.binding.label.setTextColor(Color.parseColor("#404040"));
            holder.binding.root.setBackground(ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.bg_mood_player_active));
            // Selected and animated loops without end and returns before the pause below; selected
            // but not animated stays visible and looping but falls through to pauseAnimation, so
            // it stands still.
            if (this.animated) {
                holder.binding.animation.setVisibility(View.VISIBLE);
                holder.binding.animation.setRepeatCount(-1);
                holder.binding.animation.playAnimation();
                return;
            } else {
                holder.binding.animation.setVisibility(View.VISIBLE);
                holder.binding.animation.setRepeatCount(-1);
            }
        } else {
            holder.binding.label.setTextColor(holder.binding.root.getContext().getColor(R.color.white));
            holder.binding.root.setBackground(ContextCompat.getDrawable(holder.binding.root.getContext(), R.drawable.bg_mood_player));
            holder.binding.animation.setVisibility(View.GONE);
            // Unselected rows hide the animation and drop it to a single run before it is paused
            // below.
            holder.binding.animation.setRepeatCount(0);
        }

        holder.binding.animation.pauseAnimation();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mood_player, parent, false);

        final int id = R.id.itemState;
        LottieAnimationView itemState = ViewBindings.findChildViewById(inflate, id);
        // Both required children are checked in order, and the first missing one aborts view
        // creation with its resource name in the message.
        if (itemState == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        } else {
            final int id1 = com.appsflyer.R.id.title;
            TextView title = ViewBindings.findChildViewById(inflate, id1);
            if (title == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id1)));
            } else {
                return new PlayerAdapter.PlayerViewHolder(new LottieLabelBinding((ConstraintLayout) inflate, itemState, title), this.listener);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((PlayerAdapter.PlayerViewHolder) holder, position, new ArrayList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bind((PlayerAdapter.PlayerViewHolder) holder, position, payloads);
    }

    public final void setItems(List<ChoreItemData> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        // The whole list is redrawn since no per-row differences are computed.
        this.notifyDataSetChanged();
    }

    public final void setSelectedIndex(int index) {
        // A negative index clears the selection and redraws the previously selected row.
        if (index < 0) {
            int prev = this.selectedIndex;
            this.selectedIndex = -1;
            if (prev != -1) {
                this.notifyItemChanged(prev);
            }
        } else {
            // Example: with row 2 selected, passing 5 redraws row 2 in the unselected style and
            // then row 5 in the selected style; passing 2 again notifies row 2 twice.
            int prev = this.selectedIndex;
            this.selectedIndex = index;
            if (prev != -1) {
                this.notifyItemChanged(prev);
            }

            // index serves both as the item index compared in bind and as the adapter position
            // notified, so the two must coincide for the right row to redraw.
            this.notifyItemChanged(index);
        }
    }

    /**
     * Sets the shared flag and rebinds only the row at index; bind uses the flag only when that
     * row is the selected one, and other rows pick up the new flag when they are next rebound.
     */
    public final void setItemAnimated(final int index, final boolean isAnimated) {
        this.animated = isAnimated;
        this.notifyItemChanged(index);
    }

    public interface PlayerClickListener {
        void onPlayerClick(ChoreItemData item);
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {

        public final LottieLabelBinding binding;
        public final PlayerAdapter.PlayerClickListener listener;

        public PlayerViewHolder(LottieLabelBinding binding, PlayerAdapter.PlayerClickListener listener) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = binding;
            this.listener = listener;

            // Kotlin function object of arity one wrapped by LambdaClickListener; it reads items
            // through the enclosing adapter instance.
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
                    // The item is looked up at click time from the holder's current adapter
                    // position, so a row that has moved reports the item now shown there.
                    listener.onPlayerClick((ChoreItemData) items.get(getAdapterPosition()));
                }
            }

            binding.root.setOnClickListener(new LambdaClickListener(new OnClick()));
        }
    }
}
