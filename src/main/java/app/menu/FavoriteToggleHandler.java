/*
 * Result callback for a purchase restore started from MenuBottomSheetFragment. It unboxes the
 * Boolean result and schedules a SubscriptionManagementAction, built with that result and the
 * fragment, through launchWhenResumed.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import hg.LambdaBase;
import s4.ArrayUtils;

public final class FavoriteToggleHandler extends LambdaBase implements Function1 {
    public final MenuBottomSheetFragment dialog;

    public FavoriteToggleHandler(MenuBottomSheetFragment fragment) {
        super(1);
        this.dialog = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: null throws NullPointerException and any other type
        // throws ClassCastException.
        boolean isSubscribed = ((Boolean) obj).booleanValue();

        ArrayUtils.o(dialog).launchWhenResumed(new SubscriptionManagementAction(isSubscribed, dialog, null));
        return Unit.INSTANCE;
    }
}
