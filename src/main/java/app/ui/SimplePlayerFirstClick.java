/*
 * Click handler for a SimplePlayerView that is invoked as a one-argument function with the clicked
 * view. It calls the player's PlayerListener.onPlayClicked when a listener is set and always
 * returns Unit.
 */
package app.ui;

import android.view.View;

import com.norrebex.gradientmusic.view.SimplePlayerView;

import hg.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimplePlayerFirstClick extends k_2 implements Function1 {
    public final SimplePlayerView view;

    public SimplePlayerFirstClick(SimplePlayerView simplePlayerView) {
        super(1);
        this.view = simplePlayerView;
    }

    @Override
    public final Object invoke(Object p) {
        View view = (View) p;
        Intrinsics.checkNotNullParameter(view, "it");
        SimplePlayerView.PlayerListener playerListener = this.view.listener;
        if (playerListener != null) {
            playerListener.onPlayClicked();
        }
        return Unit.INSTANCE;
    }
}
