package app.menu;

import android.view.View;

import com.norrebex.gradientmusic.R;

import app.dialog.ConfirmDialogListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for confirmation before clearing the cache. The delete button goes to ConfirmDialogListener
 * and cancel to the no-op listener.
 */
public final class ClearCacheClickListener extends hg.k_2 implements Function1<View, Unit> {

    public final MenuBottomSheetFragment fragment;

    public ClearCacheClickListener(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.fragment = menuBottomSheetFragment;
    }

    @Override
    public final Unit invoke(View view) {
        y.d_2.g(view, "it");
        try {
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this.fragment.t0(), R.style.RedAlertDialog);
            MenuBottomSheetFragment menuBottomSheetFragment = this.fragment;
            builder.a(R.string.request_clear_cache_text);
            builder.setPositiveButton(R.string.dialog_delete, new ConfirmDialogListener(menuBottomSheetFragment, 1));
            builder.setNegativeButton(R.string.dialog_cancel, NoOpDialogClickListener.INSTANCE);
            builder.create();
            builder.b();
        } catch (IllegalStateException unused) {
        }
        this.fragment.I0();
        return Unit.INSTANCE;
    }
}
