/*
 * Click handler that opens the search screen under the key "Search". It uses the fragment's
 * top-level router, unlike the genres handler, which goes through the nested router.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import navigation.NavigationEvent;
import creators.ScreenCreators;

public final class SearchClickListener extends LambdaBase implements Function1 {
    public final RadioMusicFragment fragment;

    public SearchClickListener(RadioMusicFragment radioMusicFragment) {
        super(1);
        this.fragment = radioMusicFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Each click pushes a new navigation event; this handler does not check for an existing
        // search screen.
        this.fragment.getRouter().navigateTo(new NavigationEvent("Search", ScreenCreators.SEARCH));
        return Unit.INSTANCE;
    }
}
