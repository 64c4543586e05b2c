/*
 * Genre card click callback that logs a GenreTappedEvent and then calls toggleFavorite on the
 * favorites manager for the current genre.
 */
package app.menu;

import analytics.events.EventTracker;
import analytics.events.GenreTappedEvent;
import android.view.View;
import app.genres.GenreItemData;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class PlayTrackClick extends LambdaBase implements Function1 {
    public final GenreCardDialog $fragment;

    public PlayTrackClick(GenreCardDialog genreCardDialog) {
        super(1);
        this.$fragment = genreCardDialog;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.g(it, "it");
        EventTracker appAnalytics = this.$fragment.getAppAnalytics();
        GenreItemData genreItemData = this.$fragment.genre;
        String str = "";
        // A missing genre or ID still logs the event, with an empty string, but the favorite
        // toggle below is then skipped.
        String str2 = genreItemData != null ? genreItemData.id : null;
        if (str2 == null) {
            str2 = str;
        }
        appAnalytics.track(new GenreTappedEvent(str2));
        GenreCardDialog genreCardDialog = this.$fragment;
        GenreItemData currentGenre = genreCardDialog.genre;
        if (currentGenre != null) {
            String genreId = currentGenre.id;
            if (genreId != null) {
                // Note that this calls toggleFavorite, not the toggleFavoriteState method that
                // OpenRelatedClick uses.
                genreCardDialog.getFavoritesManager().toggleFavorite(genreId);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
