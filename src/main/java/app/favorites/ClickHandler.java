/*
 * Routes a view click to one of two fragment actions chosen by an integer mode fixed at
 * construction. Mode 0 treats the target as a FavoritesFragment and posts a flag result through
 * its router. Any other mode treats the target as a SubscriptionFragment and switches its
 * selection to the monthly product. If the mode and the fragment's real type do not match, the
 * cast in onClick throws ClassCastException.
 */
package app.favorites;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import ui.main.UiState;

import router.FragmentRouter;

import app.subscription.SubscriptionFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Mode 0 selects the favorites action; every other value, such as 1, selects the subscription
     * action.
     */
    public final int mode;
    public final Fragment target;

    
    public ClickHandler(final Fragment availableModes, final int programSteps) {
        this.mode = programSteps;
        this.target = availableModes;
    }

    private void onClickFavorites(final FavoritesFragment this$0, final View it) {
        int tabIndex = FavoritesFragment.TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentRouter router = this$0.router;
        // The router is a late-set field, so a missing value throws
        // UninitializedPropertyAccessException instead of a plain NullPointerException.
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        router.sendResult("main_messages", new UiState.Flag(true));
    }

    private void onClickSubscription(final SubscriptionFragment this$0, final View this$02) {
        SubscriptionFragment.Factory companion = SubscriptionFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The offer flag and the selected SKU are changed before updateSubscriptionUi, so the
        // refresh reads the new monthly choice.
        this$0.hasYearlyOffer = false;
        this$0.selectedSku = this$0.monthlySku;
        this$0.updateSubscriptionUi();
    }

    @Override
    public final void onClick(final View position) {
        int n2 = this.mode;
        final Fragment obj = this.target;
        switch (n2) {
            // The default branch covers every mode except 0.
            default: {
                onClickSubscription((SubscriptionFragment) obj, position);
                return;
            }
            case 0: {
                onClickFavorites((FavoritesFragment) obj, position);
                return;
            }
        }
    }
}
