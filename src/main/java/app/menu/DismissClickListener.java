/*
 * Click callback that dismisses the ArtistCardDialogFragment it was built with. The clicked view
 * is only checked for null, and a null view throws before dismissal.
 */
package app.menu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The clicked view goes to Intrinsics.checkNotNullParameter only; every click ends in I0.
 */
public final class DismissClickListener extends hg.k_2<Unit> implements Function1<View, Unit> {

    public final ArtistCardDialogFragment fragment;

    public DismissClickListener(ArtistCardDialogFragment artistCardDialogFragment) {
        super(1);
        this.fragment = artistCardDialogFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Nothing about the fragment is read first, so the click dismisses it whichever artist is
        // shown.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
