/*
 * Click handler for a SimplePlayerView that is invoked as a one-argument function with the clicked
 * view. It calls setLikeAnimated(false) on the player view first, even when no listener is set,
 * then calls onLikeClicked if a listener exists, and always returns Unit.
 */
package app.ui;

import android.view.View;

import com.norrebex.gradientmusic.view.SimplePlayerView;

import hg.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimplePlayerLikeClick extends k_2 implements Function1 {
    public final SimplePlayerView view;

    public SimplePlayerLikeClick(SimplePlayerView simplePlayerView) {
        super(1);
        this.view = simplePlayerView;
    }

    @Override
    public final Object invoke(Object p) {
        View view = (View) p;
        Intrinsics.checkNotNullParameter(view, "it");
        this.view.setLikeAnimated(false);
        SimplePlayerView.PlayerListener playerListener = this.view.listener;
        if (playerListener == null) {
            return Unit.INSTANCE;
        }
        playerListener.onLikeClicked();
        return Unit.INSTANCE;
    }
}
