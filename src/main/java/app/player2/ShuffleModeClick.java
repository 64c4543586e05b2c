/*
 * Click handler that flips the shuffle mode between 0 and 1 and passes the result to the actions
 * view model.
 */
package app.player2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import runtime.Intrinsics;

public final class ShuffleModeClick extends LambdaBase implements Function1 {

    public final PlayerFragment fragment;

    public ShuffleModeClick(PlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int shuffleMode;

        // Only a current value of exactly 0 turns shuffle on. A value of 1, any other value, or
        // null all yield 0; for example, a null mode sets 0.
        if (this.fragment.getMusicServiceConnection().shuffleMode.getValue() != null && this.fragment.getMusicServiceConnection().shuffleMode.getValue() == 0) {
            shuffleMode = 1;
        } else {
            shuffleMode = 0;
        }

        if (shuffleMode == 0) {
            this.fragment.getActionsViewModel().setShuffleMode(0);
        } else {
            this.fragment.getActionsViewModel().setShuffleMode(1);
        }
        return Unit.INSTANCE;
    }
}
