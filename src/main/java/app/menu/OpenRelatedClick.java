/*
 * Genre card click callback that toggles the current genre's favorite state through the favorites
 * manager's toggleFavoriteState. Nothing happens if the dialog has no genre or the genre has no
 * ID, and no analytics event is logged.
 */
package app.menu;

import android.view.View;
import app.genres.GenreItemData;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class OpenRelatedClick extends LambdaBase implements Function1 {
    public final GenreCardDialog $fragment;

    public OpenRelatedClick(GenreCardDialog genreCardDialog) {
        super(1);
        this.$fragment = genreCardDialog;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.g(it, "it");
        GenreCardDialog genreCardDialog = this.$fragment;
        GenreItemData genreItemData = genreCardDialog.genre;
        if (genreItemData != null) {
            String str2 = genreItemData.id;
            if (str2 != null) {
                genreCardDialog.getFavoritesManager().toggleFavoriteState(str2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
