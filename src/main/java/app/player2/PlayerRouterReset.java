/*
 * No-argument callback holding a PlayerFragment; each invoke resets that fragment's router and
 * returns Unit, as passed to hideWithAnimation by ShowSheet.
 */
package app.player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;

public final class PlayerRouterReset extends LambdaBase implements Function0 {

    public final PlayerFragment fragment;

    public PlayerRouterReset(PlayerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getRouter().reset();
        return Unit.INSTANCE;
    }
}
