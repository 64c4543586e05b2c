/*
 * Action that clears the PlayerFragment's router and then sets two entries. The main_messages
 * entry gets a false flag. The music_messages entry gets a loaded event carrying an ArtistItem
 * built from the matched metadata, the music source and the favorites manager.
 */
package app.player2;

import android.support.v4.media.MediaMetadataCompat;

import app.home.HomeEvent;
import artist2.ArtistItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.main.UiState;

public final class ShowMusicMessagesAction extends hg.k_2 implements Function0 {
  public final MediaMetadataCompat match;
  public final PlayerFragment fragment;
  @Override
  public final Object invoke() {
    fragment.getRouter().clear();
    fragment.getRouter().replace("main_messages", new UiState.Flag(false));
    fragment.getRouter().replace(
      "music_messages",
      new HomeEvent.DataLoaded(ArtistItem.FACTORY.create(match, fragment.getMusicSource(), fragment.getFavoritesManager()))
    );
    return Unit.INSTANCE;
  }

  public ShowMusicMessagesAction(PlayerFragment fragment, MediaMetadataCompat match) {
    super(0);
    this.fragment = fragment;
    this.match = match;
  }
}
