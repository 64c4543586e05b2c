/*
 * On click, opens a RateAppDialog with the "force" argument set to true and shows it under the tag
 * "RateAppDialog", then dismisses the menu sheet.
 */
package app.menu;

import android.os.Bundle;
import android.view.View;

import app.ui.rateapp.RateAppDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener extends hg.k_2<Unit> implements Function1<View, Unit> {

    public final MenuBottomSheetFragment fragment;

    public RateAppClickListener(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.fragment = menuBottomSheetFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        RateAppDialog.Companion companion = RateAppDialog.Companion;
        Bundle bundle = new Bundle();
        bundle.putBoolean("force", true);
        RateAppDialog rateAppDialog = new RateAppDialog();
        rateAppDialog.setArguments(bundle);
        // The dialog is added through the parent fragment manager, not this sheet's child manager.
        // Dismissing the sheet right after therefore does not remove the dialog with it.
        rateAppDialog.show(this.fragment.getParentFragmentManager(), "RateAppDialog");
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
