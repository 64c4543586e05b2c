/*
 * Menu-sheet click callback that asks the sheet's subscriptions manager to restore purchases. It
 * hands over a ToggleStateHandler bound to the same sheet to receive the Boolean result. The
 * clicked view goes only to Intrinsics.g.
 */
package app.menu;

import android.view.View;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class ConfirmToggleClick extends LambdaBase implements Function1 {
    public final MenuBottomSheetFragment $fragment;

    public ConfirmToggleClick(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.$fragment = menuBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.g(it, "it");
        this.$fragment.getSubscriptionsManager().restorePurchases(new ToggleStateHandler(this.$fragment));
        return kotlin.Unit.INSTANCE;
    }
}
