/*
 * Click callback for MenuBottomSheetFragment that only dismisses the sheet. The clicked view is
 * cast but not otherwise used, and Unit is returned.
 */
package app.menu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import hg.LambdaBase;
import y.Intrinsics;

public final class CloseClickHandler extends LambdaBase implements Function1 {
    public final MenuBottomSheetFragment dialog;

    public CloseClickHandler(MenuBottomSheetFragment fragment) {
        super(1);
        this.dialog = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.g((View) obj, "it");

        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
