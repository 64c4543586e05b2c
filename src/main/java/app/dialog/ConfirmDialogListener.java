package app.dialog;

import android.content.DialogInterface;

import com.norrebex.gradientmusic.player.downloader.workers.RemoveDownloadWorker;

import app.menu.MenuBottomSheetFragment;

/**
 * Positive button of a confirmation dialog; kind 1 is the settings menu's "clear cache", which
 * removes every download.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuBottomSheetFragment fragment = (MenuBottomSheetFragment) target;
        RemoveDownloadWorker.Companion.enqueue(fragment.getOfferRepository().context, null);
    }
}
