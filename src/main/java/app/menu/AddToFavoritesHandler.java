/*
 * Click callback for a view in MenuBottomSheetFragment. It starts a purchase restore on the
 * fragment's subscriptions manager, passing a FavoriteToggleHandler to receive the outcome, and
 * then dismisses the sheet.
 */
package app.menu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import hg.LambdaBase;
import y.Intrinsics;

public final class AddToFavoritesHandler extends LambdaBase implements Function1 {
    public final MenuBottomSheetFragment dialog;

    public AddToFavoritesHandler(MenuBottomSheetFragment fragment) {
        super(1);
        this.dialog = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.g((View) obj, "it");

        MenuBottomSheetFragment fragment = dialog;

        fragment.getSubscriptionsManager().restorePurchases(new FavoriteToggleHandler(fragment));
        // The dismissal runs right after the restore call returns, so the sheet does not wait for
        // the callback, which holds its own reference to the fragment.
        dialog.dismiss();

        return Unit.INSTANCE;
    }
}
