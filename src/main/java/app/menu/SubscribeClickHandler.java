/*
 * Click callback for TrackCardBottomSheet that starts a purchase restore on the sheet's
 * subscriptions manager, with a DownloadButtonHandler to receive the result. Unlike the menu's
 * favorites handler, it leaves the sheet open.
 */
package app.menu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import billing.PurchasesFacade;
import hg.LambdaBase;
import y.Intrinsics;

public final class SubscribeClickHandler extends LambdaBase implements Function1 {
    public final TrackCardBottomSheet fragment;

    public SubscribeClickHandler(TrackCardBottomSheet trackCardBottomSheet) {
        super(1);
        this.fragment = trackCardBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.g((View) obj, "it");

        TrackCardBottomSheet trackCardBottomSheet = fragment;

        PurchasesFacade purchasesFacade = trackCardBottomSheet.subscriptionsManager;

        // A null subscriptions manager ends in a throw before any restore starts.
        if (purchasesFacade == null) {
            Intrinsics.p("subscriptionsManager");
            throw null;
        }

        purchasesFacade.restorePurchases(new DownloadButtonHandler(trackCardBottomSheet));
        return Unit.INSTANCE;
    }
}
