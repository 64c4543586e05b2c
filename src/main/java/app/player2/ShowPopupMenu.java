/*
 * Click handler that runs FlowPlayerFragment's transition animation on the captured view and hands
 * it a FlowRouterReset, so the router is reset through that callback. The clicked view is only
 * null-checked; the animated view is the one captured at construction.
 */
package app.player2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import runtime.Intrinsics;

public final class ShowPopupMenu extends LambdaBase implements Function1 {
    public final FlowPlayerFragment fragment;
    public final View view;

    public ShowPopupMenu(FlowPlayerFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        final FlowPlayerFragment fragment = this.fragment;
        View view = this.view;
        FlowRouterReset routerReset = new FlowRouterReset(fragment);
        FlowPlayerFragment.Companion companion = FlowPlayerFragment.Companion;
        fragment.animateTransition(view, routerReset);
        return Unit.INSTANCE;
    }
}
