/*
 * Keeps the dots indicator in step with the pager by passing each reported position to the
 * indicator's setCurrentItem.
 */
package app.home;

import app.binding.PlayerScreenBinding;
import app.ui.PositionListener;
import kotlin.jvm.internal.Intrinsics;

public final class PagerListener implements PositionListener {
    public final RadioMusicFragment fragment;

    public PagerListener(RadioMusicFragment radioMusicFragment) {
        this.fragment = radioMusicFragment;
    }

    @Override
    public final void onPositionChanged(int position) {
        // The binding is read on every call; if it has not been assigned the call throws, so
        // positions must only be reported while the view is bound.
        PlayerScreenBinding playerScreenBinding = this.fragment.binding;
        if (playerScreenBinding != null) {
            playerScreenBinding.dotsIndicator.setCurrentItem(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
