/*
 * Shows the subscription screen's progress overlay: s makes the background and animation views
 * visible, sets the animation to repeat without end and starts it, all through the fragment's
 * binding. invoke and m each build a fresh instance over the same fragment, and invoke runs s
 * immediately with Unit.
 */
package app.subscription;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.FragmentSubscriptionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import y.d_2;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$showProgress$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowProgressCoroutine extends ag.h_2 implements Function2<Object, Object, Object> {
    // The only state this object keeps; s reads the binding from it again before each step.
    public final SubscriptionFragment fragment;

    public ShowProgressCoroutine(SubscriptionFragment subscriptionFragment, Continuation<? super ShowProgressCoroutine> continuation) {
        super(continuation);
        this.fragment = subscriptionFragment;
    }

    @Override
    public final Object s(Object obj) {
        // invoke passes Unit, so on that path this check returns normally.
        ResultKt.throwOnFailure(obj);
        FragmentSubscriptionBinding binding = this.fragment.binding;
        FragmentSubscriptionBinding subscriptionBinding = null;
        // If the binding is null at any step, d_2.p("binding") is called and then throw null
        // raises a NullPointerException, so any views already made visible stay visible.
        if (binding == null) {
            d_2.p("binding");
            throw null;
        } else {
            View view = binding.progressBackground;
            d_2.f(view, "binding.progressBackground");
            view.setVisibility(View.VISIBLE);
            FragmentSubscriptionBinding animationBinding = this.fragment.binding;
            if (animationBinding == null) {
                d_2.p("binding");
                throw null;
            } else {
                View view2 = animationBinding.progressAnimation;
                d_2.f(view2, "binding.progressAnimation");
                view2.setVisibility(View.VISIBLE);
                FragmentSubscriptionBinding repeatBinding = this.fragment.binding;
                if (repeatBinding == null) {
                    d_2.p("binding");
                    throw null;
                } else {
                    // -1 is the platform animators' infinite repeat value, so the animation loops
                    // until something else stops or hides it.
                    repeatBinding.progressAnimation.setRepeatCount(-1);
                    FragmentSubscriptionBinding playBinding = this.fragment.binding;
                    if (playBinding == null) {
                        d_2.p("binding");
                        throw null;
                    } else {
                        subscriptionBinding = playBinding;
                    }
                    // Start playing the progress animation
                    LottieAnimationView lottieAnimationView = subscriptionBinding.progressAnimation;
                    lottieAnimationView.playAnimation();
                    return Unit.INSTANCE;
                }
            }
        }
    }

    @Override
    public final Continuation<Unit> m(Object value, Continuation<?> continuation) {
        // Same fragment, new continuation; value is ignored.
        return (Continuation<Unit>) (Continuation) new ShowProgressCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Creates a new instance and runs it with Unit, so each call starts from a fresh object.
        return new ShowProgressCoroutine(this.fragment, (Continuation) continuation).s(Unit.INSTANCE);
    }
}
