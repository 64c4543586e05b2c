/*
 * On click, shows an alert in the RedAlertDialog style asking to clear the cache, then dismisses
 * the menu sheet. The delete button gets a ConfirmDialogListener built from the sheet and 1; the
 * cancel button uses the shared no-op listener.
 */
package app.menu;

import android.view.View;

import com.norrebex.gradientmusic.R;

import app.dialog.ConfirmDialogListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheClickListener extends hg.k_2<Unit> implements Function1<View, Unit> {

    public final MenuBottomSheetFragment fragment;

    public ClearCacheClickListener(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.fragment = menuBottomSheetFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // requireContext throws IllegalStateException when the sheet is detached. The catch then
        // skips the alert, but the sheet is still dismissed below.
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.fragment.requireContext(), R.style.RedAlertDialog);
            MenuBottomSheetFragment menuBottomSheetFragment = this.fragment;
            builder.setMessage(R.string.request_clear_cache_text);
            builder.setPositiveButton(R.string.dialog_delete, new ConfirmDialogListener(menuBottomSheetFragment, 1));
            builder.setNegativeButton(R.string.dialog_cancel, NoOpDialogClickListener.INSTANCE);
            builder.create();
            builder.show();
        } catch (IllegalStateException unused) {
        }
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
