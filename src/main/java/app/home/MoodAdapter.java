/*
 * Shows MoodItem cards in a RecyclerView and reports taps to a MoodClickListener.
 * onCreateViewHolder inflates item_mood and attaches a click action that looks up the tapped item
 * by adapter position at click time. bind fills the label from textRes and the background from
 * bgRes, and chooses the play or pause icon from selectedId and isPlaying. items, selectedId and
 * isPlaying are fields the caller changes directly, and nothing here triggers a rebind when they
 * change.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.ImageTextCardBinding;
import app.ui.LambdaClickListener;

public final class MoodAdapter extends RecyclerView.Adapter {
    /**
     * Raw list indexed by adapter position; getItemCount, bind and the click action all read it.
     */
    public final ArrayList items;
    public final MoodClickListener listener;
    /**
     * Compared with MoodItem.id in bind; only the matching card can show the pause icon.
     */
    public int selectedId;
    public boolean isPlaying;

    public final class MoodViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextCardBinding binding;
        public final MoodClickListener listener;

        private final class MoodClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MoodViewHolder holder = MoodViewHolder.this;
                int position = holder.getAdapterPosition();
                // A tap on a holder that has no adapter position, such as one being removed, is
                // ignored instead of indexing items with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return Unit.INSTANCE;
                }
                holder.listener.onMoodClick((MoodItem) MoodAdapter.this.items.get(position));
                return Unit.INSTANCE;
            }

            public MoodClickAction() {
                super(1);
            }
        }

        public MoodViewHolder(ImageTextCardBinding imageTextCardBinding, MoodClickListener moodClickListener) {
            super(imageTextCardBinding.root);
            Intrinsics.checkNotNullParameter(moodClickListener, "listener");
            this.binding = imageTextCardBinding;
            this.listener = moodClickListener;
            // Each card gets one listener for its whole lifetime; the item is resolved on each
            // tap, not on each bind.
            this.binding.root.setOnClickListener(new LambdaClickListener(new MoodClickAction()));
        }
    }

    public interface MoodClickListener {
        void onMoodClick(MoodItem item);
    }

    public MoodAdapter(MoodClickListener moodClickListener) {
        Intrinsics.checkNotNullParameter(moodClickListener, "listener");
        this.listener = moodClickListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Full binds pass an empty payload list; bind ignores payloads, so partial and full binds
        // redraw the card the same way.
        bind((MoodViewHolder) holder, i, new ArrayList());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        bind((MoodViewHolder) holder, i, list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(com.norrebex.gradientmusic.R.layout.item_mood, viewGroup, false);
        // i2 holds the id currently being looked up, so the exception below names the first view
        // missing from the layout.
        int i2 = com.appsflyer.R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
        if (imageView != null) {
            i2 = com.appsflyer.R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                ImageTextCardBinding imageTextCardBinding = new ImageTextCardBinding((ConstraintLayout) inflate, imageView, textView);
                return new MoodViewHolder(imageTextCardBinding, this.listener);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final void bind(MoodViewHolder moodViewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        MoodItem moodItem = (MoodItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(moodItem, "item");
        moodViewHolder.binding.label.setText(moodViewHolder.binding.root.getContext().getString(moodItem.textRes));
        View root = moodViewHolder.binding.root;
        Context context = root.getContext();
        Object lock = d0.a_2.a;
        root.setBackground(d0.a_2.b_2.b(context, moodItem.bgRes));
        ImageView imageView = moodViewHolder.binding.icon;
        // The selected mood shows pause while playing, every other mood shows play
        if (this.selectedId == moodItem.id) {
            // For example, with selectedId 2 and isPlaying true, the item with id 2 shows pause
            // and the item with id 1 shows play; with isPlaying false, both show play.
            imageView.setImageResource(this.isPlaying
                    ? com.norrebex.gradientmusic.R.drawable.ic_pause_small
                    : com.norrebex.gradientmusic.R.drawable.ic_play_small);
        } else {
            imageView.setImageResource(com.norrebex.gradientmusic.R.drawable.ic_play_small);
        }
    }
}
