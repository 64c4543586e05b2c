/*
 * Positive-button handler for the clear-cache dialog. On click, it enqueues RemoveDownloadWorker
 * with the download repository's context and a null second argument, and it ignores the dialog and
 * the button index.
 */
package tracks;

import android.content.DialogInterface;

import com.norrebex.gradientmusic.player.downloader.workers.RemoveDownloadWorker;

import repository.DownloadRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheClickListener implements DialogInterface.OnClickListener {
    public final TracksLoadedFragment fragment;

    public ClearCacheClickListener(TracksLoadedFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        TracksLoadedFragment tracksLoadedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(tracksLoadedFragment, "this$0");
        DownloadRepository downloadRepository = tracksLoadedFragment.downloadRepository;
        // downloadRepository is filled in by injection; a click before that throws
        // UninitializedPropertyAccessException naming the field.
        if (downloadRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
            throw null;
        }
        RemoveDownloadWorker.Companion.enqueue(downloadRepository.context, null);
    }
}
