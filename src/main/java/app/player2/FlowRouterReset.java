/*
 * Wraps a FlowPlayerFragment so its router can be reset later as a no-argument callback; each
 * invoke resets the router and returns Unit.
 */
package app.player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;

public final class FlowRouterReset extends LambdaBase implements Function0 {

    public final FlowPlayerFragment fragment;

    public FlowRouterReset(FlowPlayerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getRouter().reset();
        return Unit.INSTANCE;
    }
}
