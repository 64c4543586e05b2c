/*
 * Click handler for the favorites screen that opens the menu bottom sheet. It creates a new
 * MenuBottomSheetFragment with empty arguments, shows it through the fragment's parent fragment
 * manager, and returns Unit.
 */
package ui.favorites;

import android.os.Bundle;
import android.view.View;

import app.menu.MenuBottomSheetFragment;

import hg.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuButtonClickListener extends k_2 implements Function1 {
    public final FavoritesFragment favorites;

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a View; any other type throws ClassCastException here, before the
        // sheet is created.
        Intrinsics.checkNotNullParameter((View) arg, "it");
        MenuBottomSheetFragment.Companion companion = MenuBottomSheetFragment.Companion;
        Bundle arguments = new Bundle();
        MenuBottomSheetFragment fragment = new MenuBottomSheetFragment();
        fragment.setArguments(arguments);
        // The fixed tag lets the fragment manager find the sheet later by name.
        fragment.show(this.favorites.getParentFragmentManager(), "MenuBottomSheetDialog");
        return Unit.INSTANCE;
    }

    public MenuButtonClickListener(FavoritesFragment fragment) {
        // Arity 1, matching Function1.
        super(1);
        this.favorites = fragment;
    }
}
