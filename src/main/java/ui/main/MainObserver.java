/*
 * Live-data observer for MainFragment whose behaviour depends on the integer type. With 0 it
 * treats each value as a UiState; with any other code it treats the value as a Rect. Both paths
 * need the fragment's binding and throw UninitializedPropertyAccessException if it is unset.
 */
package ui.main;

import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Observer;

import navigation.MainScreenFactory;

import databinding.FragmentMainBinding;

import kotlin.jvm.internal.Intrinsics;

import screens.NavigationEvent;

public final class MainObserver implements Observer {
    public final int type;
    public final MainFragment fragment;

    public MainObserver(MainFragment mainFragment, int i) {
        this.type = i;
        this.fragment = mainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MainFragment mainFragment;
        switch (this.type) {
            case 0:
                mainFragment = this.fragment;
                UiState event = (UiState) obj;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // Only UiState.Flag reacts; other states are ignored. The pager always returns to
                // page 0 first, and only a true flag then navigates to Main with a
                // MainScreenFactory built with false.
                if (event instanceof UiState.Flag) {
                    FragmentMainBinding fragmentMainBinding = mainFragment.binding;
                    if (fragmentMainBinding != null) {
                        fragmentMainBinding.pager.setCurrentItem(0, true);
                        if (((UiState.Flag) event).getValue()) {
                            mainFragment.getRouter().navigate(new NavigationEvent("Main", new MainScreenFactory(false)));
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                mainFragment = this.fragment;
                Rect rect = (Rect) obj;
                FragmentMainBinding fragmentMainBinding2 = mainFragment.binding;
                if (fragmentMainBinding2 != null) {
                    View root = fragmentMainBinding2.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    int i = rect.top;
                    int i4 = rect.bottom;
                    // Applies the rect's top and bottom as vertical padding on the root and sets
                    // horizontal padding to 0. A rect with top 48 and bottom 24 gives padding (0,
                    // 48, 0, 24).
                    root.setPadding(0, i, 0, i4);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
