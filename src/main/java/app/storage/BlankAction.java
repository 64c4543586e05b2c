/*
 * Callback that does nothing and returns Unit; the static instance lets callers share one object
 * rather than allocating new ones.
 */
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;

public final class BlankAction extends LambdaBase implements Function0 {

    public static final BlankAction instance = new BlankAction();

    public BlankAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
