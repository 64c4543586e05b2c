/*
 * Handles a click on a track card. It logs a play event tagged "TrackCard" with the track's id and
 * title, then toggles the favorite state of that id through the sheet's favorites manager.
 */
package app.menu;

import android.view.View;

import analytics.events.EventTracker;
import analytics.events.PlayEvent;
import app.di.MediaItemData;
import hg.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import y.Intrinsics;

public final class TrackCardActionHandler
        extends LambdaBase
        implements Function1 {
  public final TrackCardBottomSheet fragment;

  public TrackCardActionHandler(TrackCardBottomSheet fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    // The clicked view is only checked for null; nothing else reads it.
    Intrinsics.checkNotNullParameter(view, "it");
    EventTracker tracker = fragment.getAppAnalytics();

    MediaItemData track = fragment.track;
    String trackId = track != null ? track.mediaId : null;

    // A missing track or field becomes an empty string, so the event is still sent.
    if (trackId == null) {
      trackId = "";
    }

    MediaItemData track2 = fragment.track;
    String trackName = track2 != null ? track2.title : null;

    if (trackName == null) {
      trackName = "";
    }

    tracker.track(new PlayEvent("TrackCard", trackId, trackName, "", ""));

    TrackCardBottomSheet tracker2 = fragment;

    MediaItemData track3 = tracker2.track;
    if (track3 != null) {
      String id = track3.mediaId;
      // Without a track id nothing is toggled, though the event above is still logged.
      if (id != null) {
        tracker2.getFavoritesManager().toggleFavoriteState(id);
      }
    }

    return Unit.INSTANCE;
  }
}
