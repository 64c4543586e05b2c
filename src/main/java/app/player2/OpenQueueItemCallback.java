/*
 * Result callback that runs only when given true. It finds the genre whose media id equals the
 * stored item's genreId and asks the FlowPlayerFragment to run animateTransition with a
 * MessagesLoadCallback for that genre. A false result or no match does nothing.
 */
package app.player2;

import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenQueueItemCallback extends hg.k_2 implements Function1 {
  public final NowPlayingViewModel.NowPlayingMetadata item;

  public final View view;
  public final FlowPlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    Boolean loaded = (Boolean) p1;

    // The Boolean is unboxed directly, so a null argument throws a NullPointerException.
    if (loaded.booleanValue()) {
      Iterable<MediaMetadataCompat> items = fragment.getMusicSource().getGenres();
      NowPlayingViewModel.NowPlayingMetadata nowPlaying = item;
      Iterator<MediaMetadataCompat> iterator = items.iterator();
      MediaMetadataCompat match = null;
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        MediaMetadataCompat it = iterator.next();
        // Intrinsics.areEqual compares without failing on null, and the loop stops at the first
        // genre that matches.
        if (Intrinsics.areEqual(it.getString("android.media.metadata.MEDIA_ID"), nowPlaying.genreId)) {
          match = it;
          break;
        }
      }

      if (match != null) {
        fragment.animateTransition(view, new MessagesLoadCallback(fragment, match));
      }
    }

    return Unit.INSTANCE;
  }

  public OpenQueueItemCallback(FlowPlayerFragment fragment, View view, NowPlayingViewModel.NowPlayingMetadata item) {
    super(1);
    this.fragment = fragment;
    this.view = view;
    this.item = item;
  }
}
