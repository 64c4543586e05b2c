/*
 * Function0 singleton that ignores its call and returns Unit, letting code pass a shared
 * do-nothing action as a callback.
 */
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;

public final class SilentAction extends LambdaBase implements Function0 {

    public static final SilentAction instance = new SilentAction();

    public SilentAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
