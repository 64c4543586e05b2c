/*
 * A shared, stateless one-argument callback that accepts a View, rejects null and otherwise does
 * nothing before returning Unit.
 */
package animation;

import android.view.View;

import hg.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import y.Intrinsics;

public final class NoOpViewAction extends LambdaBase implements Function1 {
    /**
     * One instance serves every caller because the callback holds no state.
     */
    public static final NoOpViewAction instance = new NoOpViewAction();

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View)p1, "$this$null");
        return Unit.INSTANCE;
    }

    public NoOpViewAction() {
        super(1);
    }
}
