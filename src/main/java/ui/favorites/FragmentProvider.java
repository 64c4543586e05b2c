/*
 * Zero-argument function that returns the fragment given at construction. FavoritesFragment uses
 * it as the start of its view-model owner chain.
 */
package ui.favorites;

import androidx.fragment.app.Fragment;

import hg.k_2;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends k_2 implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
