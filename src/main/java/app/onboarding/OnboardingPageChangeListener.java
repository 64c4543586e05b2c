/*
 * Handles ViewPager2 page selection by checking the class of onboardingView.pages at the selected
 * position. The subscription screen triggers the hide-and-finish sequence described below. Every
 * other screen reports the selected slide. A preferences screen also makes the wave indicator
 * transparent.
 */
package app.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norrebex.gradientmusic.ui.onboarding.OnboardingView;

import n4.ViewAnimations;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final OnboardingView onboardingView;

    @Override
    public final void onPageSelected(int position) {
        // Both checks read the same page. A preferences screen only gets alpha 0 here and still
        // reaches the else branch below.
        if (onboardingView.pages.get(position) instanceof PreferencesScreen) {
            onboardingView.binding.waveIndicator.setAlpha(0f);
        }
        // Reaching the subscription screen hides the next button, indicator and shadow. It then
        // reports the chosen genres before finishing onboarding. The listener is read again before
        // each call and may be null.
        if (onboardingView.pages.get(position) instanceof ProxySubscriptionScreen) {
            View view = onboardingView.binding.firstSeparator;
            Intrinsics.checkNotNullExpressionValue(view, "binding.nextButton");
            ViewAnimations.hide(view, null, 31);
            CircularProgressIndicator circularProgressIndicator = onboardingView.binding.progress;
            Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "binding.indicator");
            ViewAnimations.hide(circularProgressIndicator, null, 31);
            View view2 = onboardingView.binding.secondSeparator;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.shadow");
            ViewAnimations.hide(view2, null, 31);

            OnboardingCallbacks onboardingListener = onboardingView.getOnboardingListener();
            if (onboardingListener != null) {
                onboardingListener.onGenresChosen(onboardingView.chosenGenres);
            }

            OnboardingCallbacks onboardingListener2 = onboardingView.getOnboardingListener();
            if (onboardingListener2 != null) {
                onboardingListener2.onOnboardingFinished();
            }
        } else {
            // Every page that is not the subscription screen, the preferences screen included,
            // reports its index; for example, selecting position 2 calls onSlideSelected(2).
            OnboardingCallbacks onboardingListener3 = onboardingView.getOnboardingListener();
            if (onboardingListener3 != null) {
                onboardingListener3.onSlideSelected(position);
            }
        }
    }

    public OnboardingPageChangeListener(OnboardingView onboardingView) {
        this.onboardingView = onboardingView;
    }
}
