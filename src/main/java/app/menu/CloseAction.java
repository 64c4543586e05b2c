/*
 * Click callback that dismisses the track card sheet it was built with and returns Unit. The
 * clicked view is only passed to Intrinsics.g.
 */
package app.menu;

import android.view.View;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class CloseAction extends LambdaBase implements Function1 {
    public final TrackCardBottomSheet $fragment;

    public CloseAction(TrackCardBottomSheet trackCardBottomSheet) {
        super(1);
        this.$fragment = trackCardBottomSheet;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.g(it, "it");
        this.$fragment.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
