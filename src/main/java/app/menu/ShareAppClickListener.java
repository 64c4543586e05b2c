/*
 * On click, calls ShareHelper.shareInstance.shareApp with the sheet's context and
 * NoOpAction.instance, then dismisses the menu sheet.
 */
package app.menu;

import android.view.View;

import app.storage.NoOpAction;
import app.util2.ShareHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAppClickListener extends hg.k_2<Unit> implements Function1<View, Unit> {

    public final MenuBottomSheetFragment fragment;

    public ShareAppClickListener(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.fragment = menuBottomSheetFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // requireContext throws IllegalStateException on a detached sheet, and dismiss is then
        // never reached.
        ShareHelper.shareInstance.shareApp(this.fragment.requireContext(), NoOpAction.instance);
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
