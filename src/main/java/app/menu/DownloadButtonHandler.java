package app.menu;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;
import com.norrebex.gradientmusic.player.downloader.workers.DownloadWorker;
import com.norrebex.gradientmusic.player.downloader.workers.StartDownloadWorker;

import a6.RouteParams;
import analytics.events.EventTracker;
import analytics.events.StartDownloadSong;
import app.di.MediaItemData;
import h5.Router;
import hg.LambdaBase;
import i5.NavigationEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vd.DownloadRepository;
import xd.AnalyticsSource;
import y.Intrinsics;

/**
 * Handles the download toggle on a track card and receives the button's selected state.
 */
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
    boolean isSelected = ((Boolean) o).booleanValue();

    // If the button is unselected and the track is not marked unavailable, the user goes to the
    // Subscription screen and nothing is downloaded. A null track counts as available here.
    if (!isSelected) {
      TrackCardBottomSheet tracker = fragment;
      MediaItemData track = tracker.track;
      boolean notAvailable = false;
      if (track != null && !track.available) {
        notAvailable = true;
      }

      if (!notAvailable) {
        Router router = tracker.router;
        if (router != null) {
          AnalyticsSource source = AnalyticsSource.ARTIST_CARD;
          router.navigateTo(new NavigationEvent("Subscription", new RouteParams(source, "no_onbo", 6)));
          fragment.I0();

          return Unit.INSTANCE;
        }

        // Reached only when the router is unset. The throw ends the method.
        Intrinsics.throwUninitializedPropertyAccessException("router");

        throw null;
      }
    }

    // From here on the button is selected or the track is unavailable. The start event is sent
    // first, with empty strings for a missing id or name.
    EventTracker tracker2 = fragment.getAppAnalytics();

    MediaItemData track2 = fragment.track;
    String trackId = track2 != null ? track2.id : null;

    if (trackId == null) {
      trackId = "";
    }

    MediaItemData track3 = fragment.track;
    String trackName = track3 != null ? track3.name : null;

    if (trackName == null) {
      trackName = "";
    }

    tracker2.track(new StartDownloadSong(trackId, trackName));

    TrackCardBottomSheet tracker3 = fragment;

    MediaItemData track4 = tracker3.track;

    // Nothing else happens without a track or a downloadId.
    if (track4 != null) {
      String downloadId = track4.downloadId;
      if (downloadId != null) {
        DownloadState downloadState = track4.downloadState;
        // Queued, Failed and Downloading all enqueue the download again. Downloaded asks to delete
        // instead. Any other state does nothing.
        if ((Intrinsics.areEqual(downloadState, DownloadState.Queued.INSTANCE) ? true : downloadState instanceof DownloadState.Failed) ? true : downloadState instanceof DownloadState.Downloading) {
          tracker3.dialogShown = false;

          DownloadRepository downloadRepository = tracker3.getDownloadRepository();
          StringBuilder downloadSubtitle = new StringBuilder();

          MediaItemData artistTrack = tracker3.track;
          // The subtitle is "artist • album". A missing track prints "null" in either slot, e.g.
          // "null • null".
          StringBuilder subtitleBuilder = downloadSubtitle.append(artistTrack != null ? artistTrack.artist : null).append(" \u2022 ");
          MediaItemData albumTrack = tracker3.track;
          String downloadName = subtitleBuilder.append(albumTrack != null ? albumTrack.album : null).toString();

          Context context = downloadRepository.context;
          Intrinsics.checkNotNullParameter(context, "context");
          // Both values reach the start worker as input under "download_id" and "download_name".
          Pair[] pairs = {new Pair<>("download_id", downloadId), new Pair<>("download_name", downloadName)};
          Data.Builder dataBuilder = new Data.Builder();
          int i = 0;
          while (i < 2) {
            Pair pair = pairs[i];
            i++;
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
          }
          Data inputData = dataBuilder.build();
          b2.n_2 startRequest = new b2.n_2.a_2(StartDownloadWorker.class).c(inputData).a("downloads").b();
          b2.m_2 networkType = b2.m_2.CONNECTED;
          b2.b_2.a_2 constraintsBuilder = new b2.b_2.a_2();
          constraintsBuilder.a = networkType;
          constraintsBuilder.b = true;
          b2.b_2 constraints = new b2.b_2(constraintsBuilder);
          // Only the DownloadWorker request gets the constraints built above. Both requests are
          // tagged "downloads".
          b2.r_2.a_2 downloadBuilder = new b2.n_2.a_2(DownloadWorker.class);
          downloadBuilder.b.j = constraints;
          b2.n_2 downloadRequest = ((b2.n_2.a_2) downloadBuilder.a("downloads")).b();
          // The download worker runs after the start worker, chained under the unique "download_id" work name.
          c2.k_2.i(context).a("download_id", b2.d_2.APPEND, startRequest).f(downloadRequest).c();
        } else if (Intrinsics.areEqual(downloadState, DownloadState.Downloaded.INSTANCE)) {
          // If building or showing the dialog throws IllegalStateException, the tap is dropped
          // silently.
          try {
            Context context = tracker3.t0();
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.RedAlertDialog);
            builder.a(R.string.request_delete_track_text);
            // Confirming passes the downloadId, not a URL, to the removal listener.
            builder.setPositiveButton(R.string.dialog_delete, new RemoveDownloadClickListener(tracker3, downloadId));
            builder.setNegativeButton(R.string.dialog_cancel, NoOpDialogClickListener.instance);
            builder.create();
            builder.b();
          } catch (IllegalStateException ignored) {
          }
        }
      }
    }

    return Unit.INSTANCE;
  }
}
