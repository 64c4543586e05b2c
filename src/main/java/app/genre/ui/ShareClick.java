/*
 * Share-button callback that records a share event for the fragment's genreId and then shares the
 * genre by its id through ShareHelper.
 */
package app.genre.ui;

import analytics.events.ShareGenreOnScreen;
import app.genres.GenreItemData;
import hg.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util2.ShareHelper;

public final class ShareClick extends k_2 implements Function1 {
    public final GenreFragment fragment;

    public ShareClick(GenreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // Tracking runs first and unconditionally, so the event is logged even when genreData or
        // its id is null and no share happens.
        fragment.getAppAnalytics().track(new ShareGenreOnScreen(fragment.genreId));
        final GenreItemData genreData = fragment.genreData;
        if (genreData != null) {
            final String genreId = genreData.id;
            if (genreId != null) {
                ShareHelper.shareGenre(fragment.requireContext(), genreId, fragment.preferencesManager);
            }
        }
        return Unit.INSTANCE;
    }
}
