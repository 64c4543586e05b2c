/*
 * Click handler that opens the artist card bottom sheet for the current artistData under the
 * parent fragment manager; when artistData is null the click does nothing.
 */
package artist;

import android.view.View;
import app.menu.ArtistCardDialogFragment;
import artist2.ArtistItem;
import hg.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import y.Intrinsics;

public final class ShowArtistSheetClick extends LambdaBase<Unit> implements Function1<View, Unit> {
    public final ArtistFragment fragment;

    public ShowArtistSheetClick(ArtistFragment artistFragment) {
        super(1);
        this.fragment = artistFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.g(view, "it");
        ArtistItem artistItem = this.fragment.artistData;
        if (artistItem != null) {
            // The tag lets the fragment manager find this sheet later by name.
            ArtistCardDialogFragment.FACTORY.newInstance(artistItem).show(this.fragment.getParentFragmentManager(), "ArtistCardBottomSheet");
        }
        return Unit.INSTANCE;
    }
}
