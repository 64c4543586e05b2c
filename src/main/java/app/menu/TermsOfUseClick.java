/*
 * Menu callback that logs OpenedTerms, opens the terms-of-use link from string resources through
 * ShareHelper.openUrl, and dismisses the menu sheet.
 */
package app.menu;

import analytics.events.OpenedTerms;
import android.content.Context;
import android.view.View;
import app.util2.ShareHelper;
import com.norrebex.gradientmusic.R;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class TermsOfUseClick extends LambdaBase implements Function1 {
    public final MenuBottomSheetFragment $fragment;

    public TermsOfUseClick(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.$fragment = menuBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.g(it, "it");
        this.$fragment.getAppAnalytics().track(OpenedTerms.INSTANCE);
        // Both the context and the link string are taken before dismiss, while requireContext can
        // still find an attached sheet.
        Context t0 = this.$fragment.requireContext();
        String link = this.$fragment.getString(R.string.link_terms_of_use);
        Intrinsics.f(link, "getString(R.string.link_terms_of_use)");
        ShareHelper.openUrl(t0, link);
        // Dismissal happens after openUrl, so the sheet stays until the link has been handed off.
        this.$fragment.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
