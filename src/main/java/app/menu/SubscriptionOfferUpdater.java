/*
 * Updates the menu sheet's subscription area when the gold flag changes. For gold users the bottom
 * block is hidden and the label reads as subscription management; otherwise the block is shown and
 * the label reads as the subscription offer.
 */
package app.menu;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.norrebex.gradientmusic.R;

import app.binding.ListScreenBinding;
import hg.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import y.Intrinsics;

public final class SubscriptionOfferUpdater
        extends LambdaBase
        implements Function1 {
  public final MenuBottomSheetFragment fragment;

  public SubscriptionOfferUpdater(MenuBottomSheetFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    boolean isGold = ((Boolean) obj).booleanValue();

    // Below CREATED (INITIALIZED or DESTROYED) the update is dropped, so the views are left
    // untouched.
    if (!fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
      return Unit.INSTANCE;
    }

    ListScreenBinding binding = fragment.binding;

    if (binding == null) {
      // An unset binding throws here rather than skipping the update.
      Intrinsics.throwUninitializedPropertyAccessException("binding");

      throw null;
    }

    // GONE rather than INVISIBLE, so the hidden block takes no layout space.
    binding.bottomRoot.setVisibility(isGold ? View.GONE : View.VISIBLE);
    if (isGold) {
      ListScreenBinding binding2 = fragment.binding;
      if (binding2 != null) {
        binding2.label.setText(R.string.title_manage_subscription);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      ListScreenBinding binding3 = fragment.binding;
      if (binding3 != null) {
        binding3.label.setText(R.string.title_subscription);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }

    return Unit.INSTANCE;
  }
}
