/*
 * Genre card callback that logs a ShareGenreOnScreen event and then shares the current genre. The
 * share goes through ShareHelper.shareGenre with the sheet's context, the genre ID and the
 * dialog's PreferenceStore.
 */
package app.menu;

import analytics.events.EventTracker;
import analytics.events.ShareGenreOnScreen;
import android.content.Context;
import android.view.View;
import app.genres.GenreItemData;
import app.storage.PreferenceStore;
import app.util2.ShareHelper;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class SaveTrackClick extends LambdaBase implements Function1 {
    public final GenreCardDialog $fragment;

    public SaveTrackClick(GenreCardDialog genreCardDialog) {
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
        String str2 = genreItemData != null ? genreItemData.id : null;
        // A missing genre or ID logs an empty string, and the share step below is skipped.
        String str3 = str2 != null ? str2 : str;
        appAnalytics.track(new ShareGenreOnScreen(str3));
        GenreCardDialog genreCardDialog = this.$fragment;
        GenreItemData currentGenre = genreCardDialog.genre;
        if (currentGenre != null) {
            String genreId = currentGenre.id;
            if (genreId != null) {
                // requireContext is reached only when a genre ID exists, so the attach requirement
                // applies only to real shares.
                Context t0 = genreCardDialog.requireContext();
                PreferenceStore preferenceStore = genreCardDialog.preferencesManager;
                // preferencesManager has to be set before a share can happen; a null store reaches
                // Intrinsics.p, and a NullPointerException is thrown.
                if (preferenceStore == null) {
                    Intrinsics.p("preferencesManager");
                    throw null;
                }
                ShareHelper.shareGenre(t0, genreId, preferenceStore);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
