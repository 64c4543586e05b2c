package app.player2;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import binding.FragmentPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves two LiveData streams; kind selects how the value is cast and applied.
 */
public final class PlayerLiveDataObserver implements Observer {

    public final int kind;
    public final PlayerFragment fragment;

    public PlayerLiveDataObserver(PlayerFragment playerFragment, int kind) {
        this.kind = kind;
        this.fragment = playerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            // Kind 0 expects a Rect. Only its top and bottom are used, and horizontal padding is
            // forced to 0.
            case 0: {
                PlayerFragment playerFragment = fragment;
                Rect rect = (Rect) obj;
                PlayerFragment.Companion companion = PlayerFragment.companion;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                FragmentPlayerBinding playerBinding = playerFragment.binding;
                if (playerBinding != null) {
                    View containerContent = playerBinding.containerContent;
                    Intrinsics.checkNotNullExpressionValue(containerContent, "binding.containerContent");
                    containerContent.setPadding(0, rect.top, 0, rect.bottom);
                    return;
                }
                // If the binding is unset when a value arrives, this path ends in a throw.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any kind other than 0 expects an Integer drawable resource for the play icon.
            default: {
                PlayerFragment playerFragment2 = fragment;
                Integer num = (Integer) obj;
                PlayerFragment.Companion companion2 = PlayerFragment.companion;
                Intrinsics.checkNotNullParameter(playerFragment2, "this$0");
                FragmentPlayerBinding playerBinding2 = playerFragment2.binding;
                if (playerBinding2 != null) {
                    ImageView imageView = playerBinding2.playControl;
                    Intrinsics.checkNotNullExpressionValue(num, "res");
                    imageView.setImageResource(num.intValue());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
