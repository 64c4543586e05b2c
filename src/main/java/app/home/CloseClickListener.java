/*
 * Click handler that runs the same playback toggle on the owning fragment as the back handler
 * does.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;

public final class CloseClickListener extends LambdaBase implements Function1 {
    public final RadioMusicFragment fragment;

    public CloseClickListener(RadioMusicFragment radioMusicFragment) {
        super(1);
        this.fragment = radioMusicFragment;
    }

    @Override
    public final Object invoke(Object view) {
        // A null view throws before the fragment is touched.
        Intrinsics.checkNotNullParameter((View) view, "it");
        RadioMusicFragment.toggleRadioPlayback(this.fragment);
        return Unit.INSTANCE;
    }
}
