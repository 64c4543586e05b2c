/*
 * Sets a fixed start delay on the animator it receives and returns that same animator, so the
 * delay can be applied as a one-step configuration function.
 */
package com.norrebex.gradientmusic.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import hg.LambdaBase;

import kotlin.jvm.functions.Function1;

import y.Intrinsics;

public final class StartDelayAction extends LambdaBase implements Function1 {
    /**
     * Milliseconds; for example 2000 makes each animator passed to invoke begin two seconds after
     * start().
     */
    public final long delay;

    public StartDelayAction(long delay) {
        super(1);
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object o) {
        Animator $this$animateSlideOutUp = (ObjectAnimator) o;
        Intrinsics.checkNotNullParameter($this$animateSlideOutUp, "$this$animateSlideOutUp");
        $this$animateSlideOutUp.setStartDelay(this.delay);
        return $this$animateSlideOutUp;
    }
}
