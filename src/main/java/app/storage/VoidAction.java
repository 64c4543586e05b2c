/*
 * An invoke that only returns Unit; the static instance is shared, so empty callbacks need no new
 * allocation.
 */
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;

public final class VoidAction extends LambdaBase implements Function0 {

    public static final VoidAction instance = new VoidAction();

    public VoidAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
