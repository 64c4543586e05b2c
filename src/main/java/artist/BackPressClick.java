/*
 * Click handler that, for any clicked view, makes the fragment's host activity run its back-press
 * handling; requireActivity means the fragment must be attached when the click fires.
 */
package artist;

import android.view.View;
import hg.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import y.Intrinsics;

public final class BackPressClick extends LambdaBase<Unit> implements Function1<View, Unit> {
    public final ArtistFragment fragment;

    public BackPressClick(ArtistFragment artistFragment) {
        super(1);
        this.fragment = artistFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.g(view, "it");
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
