/*
 * Result callback that runs only when given true. It finds the artist whose media id equals the
 * stored item's artistId and asks the PlayerFragment to hide with a ShowMusicMessagesAction for
 * that artist. A false result or no match does nothing.
 */
package app.player2;

import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentOpenQueueItemCallback extends hg.k_2 implements Function1 {
  public final NowPlayingViewModel.NowPlayingMetadata item;

  public final View view;
  public final PlayerFragment fragment;
  @Override
  public final Object invoke(Object p1) {
    Boolean it = (Boolean) p1;
    if (it.booleanValue()) {
      Iterable<MediaMetadataCompat> items = fragment.getMusicSource().getArtists();
      // Copied before the loop because the loop's local variable named item shadows this field.
      NowPlayingViewModel.NowPlayingMetadata nowPlaying = item;
      Iterator<MediaMetadataCompat> iterator = items.iterator();
      MediaMetadataCompat match = null;
      while (true) {
        if (!iterator.hasNext()) {
          break;
        }
        MediaMetadataCompat item = iterator.next();
        // Stops at the first match. If several artists share the id, only the earliest in
        // iteration order is used.
        if (Intrinsics.areEqual(item.getString("android.media.metadata.MEDIA_ID"), nowPlaying.artistId)) {
          match = item;
          break;
        }
      }
      if (match != null) {
        fragment.hideWithAnimation(view, new ShowMusicMessagesAction(fragment, match));
      }
    }
    return Unit.INSTANCE;
  }

  public FragmentOpenQueueItemCallback(PlayerFragment fragment, View view, NowPlayingViewModel.NowPlayingMetadata item) {
    super(1);
    this.fragment = fragment;
    this.view = view;
    this.item = item;
  }
}
