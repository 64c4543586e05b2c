/*
 * Click callback that ignores its argument, forwards a back press to the fragment's host activity
 * and returns Unit.
 */
package app.genre.ui;

import hg.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressClick extends k_2 implements Function1 {
    public final GenreFragment fragment;

    public BackPressClick(GenreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
