/*
 * Handles a click on a track card by logging a liked-song event tagged "TrackCard" and then
 * calling toggleFavorite for the track's id. It matches the play handler except for the event and
 * the manager call.
 */
package app.menu;

import android.view.View;

import analytics.events.EventTracker;
import analytics.events.LikedSong;
import app.di.MediaItemData;
import hg.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import y.Intrinsics;

public final class TrackCardClickHandler
        extends LambdaBase
        implements Function1 {
  public final TrackCardBottomSheet fragment;

  public TrackCardClickHandler(TrackCardBottomSheet fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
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

    tracker.track(new LikedSong("TrackCard", trackId, trackName, "", ""));

    TrackCardBottomSheet tracker2 = fragment;

    MediaItemData t = tracker2.track;
    if (t != null) {
      String id = t.mediaId;
      // Without a track id only the event is logged.
      if (id != null) {
        tracker2.getFavoritesManager().toggleFavorite(id);
      }
    }

    return Unit.INSTANCE;
  }
}
