/*
 * Restores a view to its shown, interactive state (clickable, focusable, no horizontal offset,
 * fully opaque); StatusView passes the single INSTANCE to its slide-in animation.
 */
package com.norrebex.gradientmusic.view;

import android.view.View;

import hg.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y.Intrinsics;

public final class ShowAction extends LambdaBase implements Function1 {
    public static final ShowAction INSTANCE = new ShowAction();

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "$this$animateSlideInDown");
        it.setClickable(true);
        it.setFocusable(true);
        it.setTranslationX(0.0F);
        it.setAlpha(1.0F);
        return Unit.INSTANCE;
    }

    public ShowAction() {
        super(1);
    }
}
