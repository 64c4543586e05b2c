/*
 * Handles the download toggle on a track card. With the flag off, a track that is missing or has
 * isPro set sends the user to the subscription screen instead. Otherwise it logs a start-download
 * event and acts on the track's download state: it chains a start worker and a download worker
 * through WorkManager, or for a finished download it asks in a dialog whether to delete it. The
 * track, router and repository all come from the owning sheet.
 */
package app.menu;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;
import com.norrebex.gradientmusic.player.downloader.workers.DownloadWorker;
import com.norrebex.gradientmusic.player.downloader.workers.StartDownloadWorker;

import routes.RouteParams;
import analytics.events.EventTracker;
import analytics.events.StartDownloadSong;
import app.di.MediaItemData;
import h5.Router;
import hg.LambdaBase;
import i5.NavigationEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import repository.DownloadRepository;
import analytics.AnalyticsSource;
import y.Intrinsics;

public final class DownloadButtonHandler
    extends LambdaBase
    implements Function1 {
  public final TrackCardBottomSheet fragment;

  public DownloadButtonHandler(TrackCardBottomSheet fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    // The argument must be a Boolean; any other type fails the cast.
    boolean isSelected = ((Boolean) o).booleanValue();

    if (!isSelected) {
      TrackCardBottomSheet tracker = fragment;
      MediaItemData track = tracker.track;
      boolean notAvailable = false;
      // With the flag false, notAvailable ends true only for a present track whose isPro is false,
      // and such a track falls through to the download path as if the flag were true.
      if (track != null && !track.isPro) {
        notAvailable = true;
      }

      if (!notAvailable) {
        Router router = tracker.router;
        if (router != null) {
          AnalyticsSource source = AnalyticsSource.ARTIST_CARD;
          // The route carries the ARTIST_CARD source, "no_onbo" and 6. The sheet is dismissed, and
          // nothing is logged or downloaded.
          router.navigateTo(new NavigationEvent("Subscription", new RouteParams(source, "no_onbo", 6)));
          fragment.dismiss();

          return Unit.INSTANCE;
        }

        // Reaching here means the sheet's router was never set. The call throws, so the next line
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("router");

        throw null;
      }
    }

    EventTracker tracker2 = fragment.getAppAnalytics();

    MediaItemData track2 = fragment.track;
    String trackId = track2 != null ? track2.mediaId : null;

    // A missing id or title becomes an empty string, so the event is still sent without a track.
    if (trackId == null) {
      trackId = "";
    }

    MediaItemData track3 = fragment.track;
    String trackName = track3 != null ? track3.title : null;

    if (trackName == null) {
      trackName = "";
    }

    tracker2.track(new StartDownloadSong(trackId, trackName));

    TrackCardBottomSheet tracker3 = fragment;

    MediaItemData track4 = tracker3.track;

    if (track4 != null) {
      String downloadId = track4.url;
      // Without a track or a url there is nothing to start or delete, so nothing more happens.
      if (downloadId != null) {
        DownloadState downloadState = track4.downloadState;
        // NotDownloaded starts the download; Queued, Failed and Downloading enqueue it again.
        // Downloaded asks to delete instead. Any other state does nothing.
        if ((Intrinsics.areEqual(downloadState, DownloadState.NotDownloaded.INSTANCE) || Intrinsics.areEqual(downloadState, DownloadState.Queued.INSTANCE) ? true : downloadState instanceof DownloadState.Failed) ? true : downloadState instanceof DownloadState.Downloading) {
          tracker3.dialogShown = false;

          DownloadRepository downloadRepository = tracker3.getDownloadRepository();
          StringBuilder downloadSubtitle = new StringBuilder();

          MediaItemData artistTrack = tracker3.track;
          // The subtitle is the artist, a bullet, then the title, e.g. "Band • Song". A null part
          // is appended as the text "null".
          StringBuilder subtitleBuilder = downloadSubtitle.append(artistTrack != null ? artistTrack.artist : null).append(" \u2022 ");
          MediaItemData albumTrack = tracker3.track;
          String downloadName = subtitleBuilder.append(albumTrack != null ? albumTrack.title : null).toString();

          Context context = downloadRepository.context;
          Intrinsics.checkNotNullParameter(context, "context");
          Pair[] pairs = {new Pair<>("download_id", downloadId), new Pair<>("download_name", downloadName)};
          Data.Builder dataBuilder = new Data.Builder();
          int i = 0;
          // Copies both pairs into the Data builder in order, giving the start worker its id and
          // name.
          while (i < 2) {
            Pair pair = pairs[i];
            i++;
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
          }
          Data inputData = dataBuilder.build();
          // The start worker carries the input data and has no constraints.
          androidx.work.OneTimeWorkRequest startRequest = new androidx.work.OneTimeWorkRequest.Builder(StartDownloadWorker.class).setInputData(inputData).addTag("downloads").build();
          androidx.work.NetworkType networkType = androidx.work.NetworkType.CONNECTED;
          androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
          constraintsBuilder.setRequiredNetworkType(networkType);
          constraintsBuilder.setRequiresStorageNotLow(true);
          // Only the second worker needs a connected network and storage that is not low, and it
          // gets no input data of its own.
          androidx.work.Constraints constraints = constraintsBuilder.build();
          androidx.work.OneTimeWorkRequest.Builder downloadBuilder = new androidx.work.OneTimeWorkRequest.Builder(DownloadWorker.class);
          downloadBuilder.setConstraints(constraints);
          androidx.work.OneTimeWorkRequest downloadRequest = downloadBuilder.addTag("downloads").build();
          // The download worker runs after the start worker, chained under the unique "download_id" work name.
          androidx.work.WorkManager.getInstance(context).beginUniqueWork("download_id", androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE, startRequest).then(downloadRequest).enqueue();
        } else if (Intrinsics.areEqual(downloadState, DownloadState.Downloaded.INSTANCE)) {
          try {
            // requireContext throws IllegalStateException when the sheet is detached; the catch
            // below then skips the dialog.
            Context context = tracker3.requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.RedAlertDialog);
            builder.setMessage(R.string.request_delete_track_text);
            // Confirming enqueues removal of this url.
            builder.setPositiveButton(R.string.dialog_delete, new RemoveDownloadClickListener(tracker3, downloadId));
            builder.setNegativeButton(R.string.dialog_cancel, NoOpDialogClickListener.INSTANCE);
            builder.create();
            builder.show();
          } catch (IllegalStateException ignored) {
          }
        }
      }
    }

    return Unit.INSTANCE;
  }
}
