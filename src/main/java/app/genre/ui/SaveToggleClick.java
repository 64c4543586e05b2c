/*
 * Favourite-toggle callback. A genre marked favourite is cleared; any other genre is tracked as a
 * tap and set as a favourite through the favorites manager.
 */
package app.genre.ui;

import analytics.events.GenreTappedEvent;
import app.genres.GenreItemData;
import hg.k_2;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveToggleClick extends k_2 implements Function1 {
    public final GenreFragment fragment;

    public SaveToggleClick(GenreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        final GenreItemData genreData = fragment.genreData;

        toggle:
        {
            // Only Boolean.TRUE counts as favourite, so a null isFavourite or null genreData takes
            // the set branch. The breaks leave the labeled block so that clearing never falls into
            // setting.
            if (genreData != null && Objects.equals(genreData.isFavourite, Boolean.TRUE)) {
                final GenreItemData genreData2 = fragment.genreData;
                if (genreData2 != null) {
                    final String genreId = genreData2.id;
                    if (genreId != null) {
                        fragment.getFavoritesManager().clearFavorite(genreId);
                        break toggle;
                    }
                }
                break toggle;
            }
            // The tap is tracked before the id checks, so it is recorded even when no id exists
            // and nothing gets saved.
            fragment.getAppAnalytics().track(new GenreTappedEvent(fragment.genreId));
            final GenreItemData genreData3 = fragment.genreData;
            if (genreData3 != null) {
                final String genreId2 = genreData3.id;
                if (genreId2 != null) {
                    fragment.getFavoritesManager().setFavorite(genreId2, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
