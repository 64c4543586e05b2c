/*
 * A one-argument View callback that OnboardingFragment passes to animateFadeIn for its onboarding
 * view; it checks the view is non-null, then launches OnboardingShowCoroutine on the fragment's
 * lifecycle scope.
 */
package app.onboarding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import hg.LambdaBase;
import s4.ArrayUtils;
import y.Intrinsics;

public final class FadeInListener extends LambdaBase implements Function1 {
    public final OnboardingFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "$this$animateFadeIn");
        // launchWhenResumed holds the coroutine back until the fragment is at least resumed, so
        // the view is not shown while the fragment is paused.
        ArrayUtils.getLifecycleScope(fragment).launchWhenResumed(new OnboardingShowCoroutine(fragment, null));
        return Unit.INSTANCE;
    }

    public FadeInListener(OnboardingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
