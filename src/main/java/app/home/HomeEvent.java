/*
 * Event types for the home screen: loaded artist data or a chosen playlist, each carried in one
 * final field.
 */
package app.home;

import artist2.ArtistItem;
import app.genres.GenreItemData;

public abstract class HomeEvent {

    public static final class DataLoaded extends HomeEvent {
        public final ArtistItem data;

        public DataLoaded(ArtistItem artistItem) {
            this.data = artistItem;
        }
    }

    public static final class PlaylistSelected extends HomeEvent {
        public final GenreItemData playlist;

        public PlaylistSelected(GenreItemData genreItemData) {
            this.playlist = genreItemData;
        }
    }
}
