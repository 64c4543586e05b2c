/*
 * Click handler that moves the music service connection's repeat mode one step along a fixed cycle
 * and sends the new mode to the actions view model.
 */
package app.player2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import runtime.Intrinsics;

public final class RepeatModeClick extends LambdaBase implements Function1 {

    public final PlayerFragment fragment;

    public RepeatModeClick(PlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Cycles the repeat mode 0 -> 2 -> 1 -> 0
        int repeatMode = this.fragment.getMusicServiceConnection().repeatMode.getValue() != null && this.fragment.getMusicServiceConnection().repeatMode.getValue() == 0 ? 2 : this.fragment.getMusicServiceConnection().repeatMode.getValue() == null || this.fragment.getMusicServiceConnection().repeatMode.getValue() != 2 ? 0 : 1;

        // A null current mode fails both tests and maps to 0, the same as 1. Any value other than
        // 0 or 2 also maps to 0.
        if (repeatMode == 2) {
            this.fragment.getActionsViewModel().setRepeatMode(2);
        } else if (repeatMode == 1) {
            this.fragment.getActionsViewModel().setRepeatMode(1);
        } else {
            this.fragment.getActionsViewModel().setRepeatMode(0);
        }

        return Unit.INSTANCE;
    }
}
