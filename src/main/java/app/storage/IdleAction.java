/*
 * Stateless Function0 whose invoke only returns Unit; one shared instance serves every caller that
 * needs a placeholder action.
 */
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;

public final class IdleAction extends LambdaBase implements Function0 {

    public static final IdleAction instance = new IdleAction();

    public IdleAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
