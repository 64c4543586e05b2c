/*
 * Coroutine body that reacts to the restore result. An already subscribed user gets a short toast
 * and the menu sheet is dismissed; anyone else is sent to the Subscription route with
 * SETTINGS_OFFER as source. invoke and m each build a fresh instance bound to the given
 * continuation, carrying over isSubscribed and the fragment. invoke then runs s on that instance
 * with Unit.
 */
package app.menu;

import android.widget.Toast;

import com.norrebex.gradientmusic.R;

import analytics.AnalyticsSource;
import routes.RouteParams;
import app.util2.ShareHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norrebex.gradientmusic.ui.dialogs.MenuBottomSheetFragment$onViewCreated$2$1$1", f = "MenuBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionStatusCollector extends ag.h_2 implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {

    // Captured once from the restore result; every copy made by invoke or m keeps the same value.
    public final boolean isSubscribed;
    public final MenuBottomSheetFragment fragment;

    public SubscriptionStatusCollector(boolean bool, MenuBottomSheetFragment menuBottomSheetFragment, kotlin.coroutines.Continuation<? super SubscriptionStatusCollector> continuation) {
        super(continuation);
        this.isSubscribed = bool;
        this.fragment = menuBottomSheetFragment;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return new SubscriptionStatusCollector(this.isSubscribed, this.fragment, (kotlin.coroutines.Continuation) continuation).s(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> m(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SubscriptionStatusCollector(this.isSubscribed, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object s(Object obj) {
        // The incoming value is passed to ShareHelper.throwOnFailure before any UI work.
        ShareHelper.throwOnFailure(obj);
        if (this.isSubscribed) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.fragment.requireContext(), R.string.message_subscription_already_subscribed, 0).show();
            this.fragment.dismiss();
        } else {
            // The not-subscribed branch does not call dismiss here. If router is null, "router" is
            // passed to y.d_2.p and a throw null follows.
            h5.o_2 router = this.fragment.router;
            if (router != null) {
                router.f(new i5.e_2("Subscription", new RouteParams(AnalyticsSource.SETTINGS_OFFER, "no_onbo", 6)));
            } else {
                y.d_2.p("router");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
