/*
 * Runs as the coroutine body for the subscription item in the menu sheet. When enabled is true, it
 * logs that settings were opened, opens the subscription-management link from string resources and
 * closes the sheet. When enabled is false, it routes to the subscription screen and leaves the
 * sheet open. Each run gets a fresh copy carrying the same flag and sheet.
 */
package app.menu;

import android.content.Context;

import com.norrebex.gradientmusic.R;

import routes.RouteParams;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ag.SuspendLambda;
import analytics.events.SettingsOpenedEvent;
import app.util2.ShareHelper;
import h5.Router;
import i5.NavigationEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import analytics.AnalyticsSource;
import y.Intrinsics;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.dialogs.MenuBottomSheetFragment$onViewCreated$11$1$1", f = "MenuBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionManagementAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
  public final boolean enabled;
  public final MenuBottomSheetFragment fragment;

  public SubscriptionManagementAction(boolean enabled, MenuBottomSheetFragment fragment, Continuation<? super SubscriptionManagementAction> continuation) {
    super(continuation);
    this.enabled = enabled;
    this.fragment = fragment;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new SubscriptionManagementAction(enabled, fragment, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each call builds a new instance and runs it to the end at once. The body has no suspension
    // point, so Unit comes back directly.
    return new SubscriptionManagementAction(enabled, fragment, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ShareHelper.throwOnFailure(obj);

    if (enabled) {
      fragment.getAppAnalytics().track(SettingsOpenedEvent.INSTANCE);

      Context context = fragment.requireContext();
      String url = fragment.getString(R.string.link_subscription_management);
      // The check throws if the resource lookup ever returns null.
      Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.link_subscription_management)");
      ShareHelper.openUrl(context, url);
      fragment.dismiss();
    } else {
      Router router = fragment.router;

      if (router != null) {
        AnalyticsSource source = AnalyticsSource.SETTINGS;
        // Uses the SETTINGS source with the same "no_onbo" and 6 arguments as the track card's
        // subscription route.
        router.navigateTo(new NavigationEvent("Subscription", new RouteParams(source, "no_onbo", 6)));
      } else {
        // An unset router throws here instead of navigating.
        Intrinsics.throwUninitializedPropertyAccessException("router");

        throw null;
      }
    }
    return Unit.INSTANCE;
  }
}
