/*
 * Holds a ConstraintLayout root, an ImageView and an OnboardingView as public final fields. The
 * constructor only stores the three references, so any configuration of the OnboardingView is left
 * to the code that uses this binding.
 */
package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradientmusic.ui.onboarding.OnboardingView;

public final class OnboardingBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final OnboardingView onboarding;

  public OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull OnboardingView onboarding) {
    this.root = rootView;
    this.icon = icon;
    this.onboarding = onboarding;
  }
}
