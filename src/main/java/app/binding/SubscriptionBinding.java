/*
 * Holds two ProxySubscriptionView instances as public final fields; the constructor assigns them
 * in argument order, so which is first follows the caller.
 */
package app.binding;

import androidx.annotation.NonNull;

import com.norrebex.gradientmusic.ui.onboarding.ProxySubscriptionView;

public final class SubscriptionBinding {
  @NonNull
  public final ProxySubscriptionView firstView;

  @NonNull
  public final ProxySubscriptionView secondView;

  public SubscriptionBinding(@NonNull ProxySubscriptionView firstView,
      @NonNull ProxySubscriptionView secondView) {
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
