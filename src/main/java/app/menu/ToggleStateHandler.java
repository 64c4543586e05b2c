/*
 * Receives the Boolean result of a purchase restore. It launches RestoreSubscriptionCoroutine with
 * that result and the menu sheet in the sheet's lifecycle scope, through launchWhenResumed.
 */
package app.menu;

import common.ArrayUtils;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ToggleStateHandler extends LambdaBase implements Function1 {
    public final MenuBottomSheetFragment $fragment;

    public ToggleStateHandler(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.$fragment = menuBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean it = ((Boolean) p1).booleanValue();
        // The argument has to be a Boolean or the unboxing cast fails; the coroutine gets a null
        // final argument.
        ArrayUtils.getLifecycleScope(this.$fragment).launchWhenResumed(new RestoreSubscriptionCoroutine(it, this.$fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
