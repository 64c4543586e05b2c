package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import genrescreen.GenresScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import navigation.NavigationEvent;

/**
 * Click handler that pushes the genres screen through the fragment's nested router under the key
 * "Genres", as the artists list is opened.
 */
public final class GenresClickListener extends LambdaBase implements Function1 {
    public final RadioMusicFragment fragment;

    public GenresClickListener(RadioMusicFragment radioMusicFragment) {
        super(1);
        this.fragment = radioMusicFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Each click builds a new GenresScreen, so no screen state carries over between clicks.
        this.fragment.getRouterNested().navigateTo(new NavigationEvent("Genres", new GenresScreen(false, true)));
        return Unit.INSTANCE;
    }
}
