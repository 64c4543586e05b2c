/*
 * Click callback for the back icon: after a non-null check on the clicked view, it asks the
 * fragment's router to exit and returns Unit. If the router is still null at click time, exit is
 * never reached and the branch ends in a throw.
 */
package mood;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import hg.Lambda;
import navigation.Router;
import y.Intrinsics;

public final class BackClickListener extends Lambda implements Function1 {
    public final PaywallFragment this$0;

    public BackClickListener(final PaywallFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.g(it, "it");
        Router router = this.this$0.router;
        if (router != null) {
            router.exit();
            return Unit.INSTANCE;
        }
        Intrinsics.p("router");
        throw null;
    }
}
