/*
 * Builds a compact player bar from view_simple_player with track and artist text, a like icon, a
 * play control icon and a linear progress indicator. The constructor looks up each child by id and
 * throws a NullPointerException naming the first one it cannot find. It then attaches three click
 * handlers, each built with this view: one on the play control, one on the binding's firstIcon and
 * one on the binding's root. Progress reads and writes go directly to the indicator, and
 * play-state changes swap the icon on the binding's secondIcon and run a change animation.
 */
package com.norrebex.gradientmusic.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.norrebex.gradientmusic.R;

import androidx.viewbinding.ViewBindings;

import app.binding.LinearProgressBinding;

import app.ui.LambdaClickListener;
import app.ui.SimplePlayerFirstClick;
import app.ui.SimplePlayerLikeClick;
import app.ui.SimplePlayerSkipClick;

import n4.ViewAnimations;

import y.Intrinsics;

public final class SimplePlayerView extends ConstraintLayout {
    public PlayerListener listener;
    public LinearProgressBinding binding;
    /**
     * Set to true in the constructor and changed only through its setter here.
     */
    public boolean likeAnimated;

    public final int getProgress() {
        return binding.progress.getProgress();
    }

    public final void setLikeAnimated(final boolean likeAnimated) {
        this.likeAnimated = likeAnimated;
    }

    public final void setListener(final PlayerListener listener) {
        Intrinsics.g(listener, "listener");
        this.listener = listener;
    }

    public final void setPlayImageResource(final int imageResource) {
        binding.secondIcon.setImageResource(imageResource);
    }

    /**
     * true shows the play drawable and false shows the pause drawable; the change animation runs
     * on every call, even when the icon does not change.
     */
    public final void setPlayState(final boolean b) {
        if (b) {
            binding.secondIcon.setImageResource(R.drawable.ic_play);
        }
        else if (!b) {
            binding.secondIcon.setImageResource(R.drawable.ic_pause);
        }
        final ImageView playControl = binding.secondIcon;
        Intrinsics.f(playControl, "binding.playControl");
        ViewAnimations.playChangeAnimation(playControl);
    }

    public final void setProgress(final int progress) {
        binding.progress.setProgress(progress);
    }

    public SimplePlayerView(final Context context, final AttributeSet set) {
        super(context, set, 0);
        this.likeAnimated = true;
        LayoutInflater.from(context).inflate(R.layout.view_simple_player, this);
        // missingId always names the lookup in progress, so the exception reports the first absent
        // view in this chain.
        int missingId = R.id.artistName;
        final TextView artistName = (TextView) ViewBindings.findChildViewById(this, R.id.artistName);
        if (artistName != null) {
            missingId = R.id.like;
            final ImageView like = (ImageView) ViewBindings.findChildViewById(this, R.id.like);
            if (like != null) {
                missingId = R.id.playControl;
                final ImageView playControl = (ImageView) ViewBindings.findChildViewById(this, R.id.playControl);
                if (playControl != null) {
                    missingId = R.id.progress;
                    final LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings.findChildViewById(this, R.id.progress);
                    if (progress != null) {
                        missingId = R.id.trackName;
                        final TextView trackName = (TextView) ViewBindings.findChildViewById(this, R.id.trackName);
                        if (trackName != null) {
                            this.binding = new LinearProgressBinding(this, artistName, like, playControl, progress, trackName);
                            playControl.setOnClickListener(new LambdaClickListener(new SimplePlayerFirstClick(this)));
                            this.binding.firstIcon.setOnClickListener(new LambdaClickListener(new SimplePlayerLikeClick(this)));
                            this.binding.root.setOnClickListener(new LambdaClickListener(new SimplePlayerSkipClick(this)));
                            // The background is a fixed dark colour that overrides any background
                            // set from attributes in the super constructor.
                            this.setBackgroundColor(Color.parseColor("#161616"));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
    }

    public interface PlayerListener
    {
        void onLikeClicked();

        void onPlayClicked();

        void onSkipClicked();
    }
}
