/*
 * Receives the Boolean restore result and builds a SubscriptionStatusCollector from it. The
 * collector is passed to launchWhenResumed on the object that s4.a_2.o returns for the fragment.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionResultObserver extends hg.k_2<Unit> implements Function1<Boolean, Unit> {

    public final MenuBottomSheetFragment fragment;

    public SubscriptionResultObserver(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.fragment = menuBottomSheetFragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // Unboxing means a null result throws NullPointerException before anything is launched.
        s4.a_2.o(this.fragment).launchWhenResumed(new SubscriptionStatusCollector(bool.booleanValue(), this.fragment, null));
        return Unit.INSTANCE;
    }
}
