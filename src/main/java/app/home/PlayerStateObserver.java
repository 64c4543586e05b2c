/*
 * Reacts to values pushed into a RadioMusicFragment, and type chooses the role in i. Type 0 turns
 * a HomeEvent into navigation on the fragment's nested router. DataLoaded opens the Artist
 * destination for its ArtistItem, PlaylistSelected opens Genre for its GenreItemData, and any
 * other event is ignored. Every other type sets the cover image. The received Integer is used as
 * the drawable id only while the radio view model's sourceTypeSelector holds RADIO; otherwise the
 * fixed play-radio drawable is shown.
 */
package app.home;

import android.widget.ImageView;

import androidx.lifecycle.f0_2;

import artist2.ArtistItem;
import app.assets.MediaSourceType;
import app.dispatch.TaggedDispatcher;
import app.dispatch.TaskDispatcher;
import app.genres.GenreItemData;

import com.norrebex.gradientmusic.R;

import navigation.NavigationEvent;
import router.Router;

public final class PlayerStateObserver implements f0_2 {
    // selects which observer this instance acts as
    public final int type;
    public final RadioMusicFragment fragment;

    public PlayerStateObserver(final RadioMusicFragment fragment, final int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void i(final Object o) {
        switch (this.type) {
            default: {
                final RadioMusicFragment fragment = this.fragment;
                final Integer n = (Integer) o;
                // Compared by identity with MediaSourceType.RADIO. A null or any other source
                // shows ic_play_radio and drops the incoming id.
                final Object source = fragment.getRadioViewModel().sourceTypeSelector.d();
                final ImageView cover;
                final int resId;
                if (source == MediaSourceType.RADIO) {
                    cover = fragment.binding.imageCover;
                    resId = n;
                }
                else {
                    cover = fragment.binding.imageCover;
                    resId = R.drawable.ic_play_radio;
                }
                cover.setImageResource(resId);
                break;
            }
            case 0: {
                final RadioMusicFragment fragment = this.fragment;
                final HomeEvent homeEvent = (HomeEvent) o;
                Router router;
                NavigationEvent navigationEvent;
                if (homeEvent instanceof HomeEvent.DataLoaded) {
                    router = fragment.getRouterNested();
                    final ArtistItem data = ((HomeEvent.DataLoaded) homeEvent).data;
                    navigationEvent = new NavigationEvent("Artist", new TaskDispatcher(data, 15));
                }
                else {
                    if (!(homeEvent instanceof HomeEvent.PlaylistSelected)) {
                        // Leaves before the router is fetched, so an unhandled event has no side
                        // effect.
                        break;
                    }
                    router = fragment.getRouterNested();
                    final GenreItemData playlist = ((HomeEvent.PlaylistSelected) homeEvent).playlist;
                    navigationEvent = new NavigationEvent("Genre", new TaggedDispatcher(playlist, 13));
                }
                router.navigate(navigationEvent);
                break;
            }
        }
    }
}
