/*
 * Info-button callback that opens the genre card bottom sheet for the current genre in the parent
 * fragment manager. With no genreData it does nothing.
 */
package app.genre.ui;

import app.genres.GenreItemData;
import hg.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.menu.GenreCardDialog;

public final class InfoClick extends k_2 implements Function1 {
    public final GenreFragment fragment;

    public InfoClick(GenreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        final GenreItemData genreData = fragment.genreData;
        if (genreData != null) {
            GenreCardDialog.companion.newInstance(genreData).show(fragment.getParentFragmentManager(), "GenreCardBottomSheet");
        }
        return Unit.INSTANCE;
    }
}
