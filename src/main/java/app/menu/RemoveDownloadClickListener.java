/*
 * Acts as the positive button of the delete-download dialog. On click it enqueues a removal worker
 * for the stored url, using the context held by the owning sheet's download repository.
 */
package app.menu;

import android.content.DialogInterface;

import com.norrebex.gradientmusic.player.downloader.workers.RemoveDownloadWorker;

import repository.DownloadRepository;
import y.Intrinsics;

public final class RemoveDownloadClickListener
        implements DialogInterface.OnClickListener {
  public final TrackCardBottomSheet fragment;
  public final String url;

  public RemoveDownloadClickListener(TrackCardBottomSheet fragment, String url) {
    this.fragment = fragment;
    this.url = url;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    TrackCardBottomSheet fragment = this.fragment;
    String url = this.url;
    // Both captured values must be non-null; these checks throw before any work is enqueued.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(url, "$url");
    DownloadRepository downloadRepository = fragment.getDownloadRepository();
    RemoveDownloadWorker.Companion.enqueue(downloadRepository.context, url);
  }
}
