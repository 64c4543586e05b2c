/*
 * Click handler that asks PlayerFragment to hide the captured view with an animation. It passes a
 * PlayerRouterReset as the callback, so resetting the router is left to hideWithAnimation. The
 * clicked view argument is only checked for null.
 */
package app.player2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import runtime.Intrinsics;

public final class ShowSheet extends LambdaBase implements Function1 {
    public final PlayerFragment fragment;
    public final View view;

    public ShowSheet(PlayerFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        final PlayerFragment this$0 = this.fragment;
        View view = this.view;
        PlayerRouterReset routerReset = new PlayerRouterReset(this$0);
        PlayerFragment.Companion companion = PlayerFragment.companion;
        this$0.hideWithAnimation(view, routerReset);
        return Unit.INSTANCE;
    }
}
