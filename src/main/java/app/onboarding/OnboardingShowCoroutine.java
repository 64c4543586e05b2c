/*
 * A one-shot coroutine body that FadeInListener launches once the fragment is resumed; it makes
 * the fragment's onboarding view visible and returns. invoke builds a fresh instance through
 * create and runs invokeSuspend directly, which has no suspension points.
 */
package app.onboarding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import ag.SuspendLambda;
import app.binding.OnboardingBinding;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import y.Intrinsics;

@DebugMetadata(
        c = "com.norrebex.gradientmusic.ui.onboarding.OnboardingFragment$showOnboarding$1$1",
        f = "OnboardingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OnboardingShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return((OnboardingShowCoroutine)this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the view is touched.
        ResultKt.throwOnFailure(result);
        OnboardingBinding binding = this.fragment.binding;
        // A null binding throws an uninitialized-property error rather than silently skipping the
        // step.
        if (binding != null) {
            View onboardingView = binding.onboarding;
            Intrinsics.checkNotNullExpressionValue(onboardingView, "binding.onboardingView");
            onboardingView.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance keeps the same fragment and takes the given continuation; the value
        // argument is not used.
        return (Continuation)(new OnboardingShowCoroutine(this.fragment, completion));
    }

    public OnboardingShowCoroutine(OnboardingFragment fragment, Continuation prevContinuation) {
        super(prevContinuation);
        this.fragment = fragment;
    }
}
