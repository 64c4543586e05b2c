/*
 * Menu callback that logs OpenedPrivacy, opens the privacy-policy link from string resources with
 * ShareHelper.openUrl, and then dismisses the menu sheet.
 */
package app.menu;

import analytics.events.OpenedPrivacy;
import android.content.Context;
import android.view.View;
import app.util2.ShareHelper;
import com.norrebex.gradientmusic.R;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class PrivacyPolicyClick extends LambdaBase implements Function1 {
    public final MenuBottomSheetFragment $fragment;

    public PrivacyPolicyClick(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.$fragment = menuBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.g(it, "it");
        this.$fragment.getAppAnalytics().track(OpenedPrivacy.INSTANCE);
        // Context and link are read before dismiss, while the sheet is still attached;
        // requireContext needs an attached fragment.
        Context t0 = this.$fragment.requireContext();
        String link = this.$fragment.getString(R.string.link_privacy_policy);
        Intrinsics.f(link, "getString(R.string.link_privacy_policy)");
        ShareHelper.openUrl(t0, link);
        // Dismissing last means the menu closes only after openUrl returns.
        this.$fragment.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
