/*
 * Click callback for an ArtistCardDialogFragment. Each click passes the id of the fragment's
 * current artistData to toggleFavorite, not toggleFavoriteState, on the fragment's favorites
 * manager.
 */
package app.menu;

import android.view.View;

import artist2.ArtistItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistOpenClickListener extends hg.k_2<Unit> implements Function1<View, Unit> {

    public final ArtistCardDialogFragment fragment;

    public ArtistOpenClickListener(ArtistCardDialogFragment artistCardDialogFragment) {
        super(1);
        this.fragment = artistCardDialogFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ArtistCardDialogFragment artistCardDialogFragment = this.fragment;
        ArtistItem artistItem = artistCardDialogFragment.artistData;
        // Both null checks must pass. With no artist or no id, the click returns Unit without
        // touching the favorites manager.
        if (artistItem != null) {
            String id = artistItem.id;
            if (id != null) {
                artistCardDialogFragment.getFavoritesManager().toggleFavorite(id);
            }
        }
        return Unit.INSTANCE;
    }
}
