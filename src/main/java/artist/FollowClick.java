/*
 * Click handler that toggles the shown artist's favourite state through the fragment's favourites
 * manager, reading the current state from the fragment's artistData.
 */
package artist;

import android.view.View;
import artist2.ArtistItem;
import hg.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import y.Intrinsics;

public final class FollowClick extends LambdaBase<Unit> implements Function1<View, Unit> {
    public final ArtistFragment fragment;

    public FollowClick(ArtistFragment artistFragment) {
        super(1);
        this.fragment = artistFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.g(view, "it");
        ArtistItem artistItem = this.fragment.artistData;
        // A missing artistData counts as not favourite, but the else branch then finds no data
        // either, so the click does nothing.
        boolean isFavourite = artistItem != null ? Intrinsics.a(artistItem.isFavourite, Boolean.TRUE) : false;
        // Favourite artists are cleared and others are set to true; a null artist id skips the
        // manager call in either branch.
        if (isFavourite) {
            ArtistFragment artistFragment = this.fragment;
            ArtistItem artistItem2 = artistFragment.artistData;
            if (artistItem2 != null) {
                String str = artistItem2.id;
                if (str != null) {
                    artistFragment.getFavoritesManager().clearFavorite(str);
                }
            }
        } else {
            ArtistFragment artistFragment2 = this.fragment;
            ArtistItem artistItem3 = artistFragment2.artistData;
            if (artistItem3 != null) {
                String str2 = artistItem3.id;
                if (str2 != null) {
                    artistFragment2.getFavoritesManager().setFavorite(str2, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
