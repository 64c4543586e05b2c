/*
 * Gives the subscription screen one typed field per view. The constructor copies its 27 arguments
 * into 27 final fields one to one and does nothing else, so each field is exactly what the caller
 * passed. Nothing is checked, derived or looked up here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradientmusic.view.StatusView;
import com.norrebex.gradientmusic.view.video.ScalableMutedVideoView;

/**
 * View binding of fragment_subscription (the paywall): the views SubscriptionFragment keeps, in layout id order after the root.
 */
public final class FragmentSubscriptionBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView div3;

  /**
   * The lifetime plan, like the monthly and yearly ones, gets a check image, a price text and a
   * title text. This lets the three plans line up field for field.
   */
  @NonNull
  public final ImageView lifetimeCheck;

  @NonNull
  public final TextView lifetimeSubscriptionPrice;

  @NonNull
  public final TextView lifetimeSubscriptionTitle;

  @NonNull
  public final ImageView monthlyCheck;

  @NonNull
  public final TextView monthlySubscriptionPrice;

  @NonNull
  public final TextView monthlySubscriptionTitle;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView privacyPolicyButton;

  /**
   * progressAnimation and progressBackground are separate fields. progressBackground is typed only
   * as View, so only View members are available on it without a cast.
   */
  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final TextView restoreButton;

  @NonNull
  public final StatusView status;

  /**
   * The three plan rows are typed as ConstraintLayout, not as buttons. Only View and layout
   * members can be called on them, and clicks go through View listeners.
   */
  @NonNull
  public final ConstraintLayout subscriptionLifetimeButton;

  @NonNull
  public final TextView subscriptionManagementButton;

  @NonNull
  public final ConstraintLayout subscriptionMonthlyButton;

  @NonNull
  public final ScalableMutedVideoView subscriptionVideo;

  @NonNull
  public final ConstraintLayout subscriptionYearlyButton;

  @NonNull
  public final TextView termsOfUseButton;

  /**
   * The yearly plan alone has three extra texts besides its price and title: yearly3DaysTrial,
   * yearlyDiscount and yearlyText. Lifetime and monthly have none.
   */
  @NonNull
  public final TextView yearly3DaysTrial;

  @NonNull
  public final ImageView yearlyCheck;

  @NonNull
  public final TextView yearlyDiscount;

  @NonNull
  public final TextView yearlySubscriptionPrice;

  @NonNull
  public final TextView yearlySubscriptionTitle;

  @NonNull
  public final TextView yearlyText;

  /**
   * Arguments must follow the field order exactly. Runs of TextView and ImageView parameters sit
   * side by side, so a swap between two of the same type still compiles and silently binds the
   * wrong view. For example, trading monthlySubscriptionPrice with monthlySubscriptionTitle would
   * show the price in the title slot.
   */
  public FragmentSubscriptionBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeBtn,
      @NonNull TextView div3,
      @NonNull ImageView lifetimeCheck,
      @NonNull TextView lifetimeSubscriptionPrice,
      @NonNull TextView lifetimeSubscriptionTitle,
      @NonNull ImageView monthlyCheck,
      @NonNull TextView monthlySubscriptionPrice,
      @NonNull TextView monthlySubscriptionTitle,
      @NonNull MaterialButton nextButton,
      @NonNull TextView privacyPolicyButton,
      @NonNull LottieAnimationView progressAnimation,
      @NonNull View progressBackground,
      @NonNull TextView restoreButton,
      @NonNull StatusView status,
      @NonNull ConstraintLayout subscriptionLifetimeButton,
      @NonNull TextView subscriptionManagementButton,
      @NonNull ConstraintLayout subscriptionMonthlyButton,
      @NonNull ScalableMutedVideoView subscriptionVideo,
      @NonNull ConstraintLayout subscriptionYearlyButton,
      @NonNull TextView termsOfUseButton,
      @NonNull TextView yearly3DaysTrial,
      @NonNull ImageView yearlyCheck,
      @NonNull TextView yearlyDiscount,
      @NonNull TextView yearlySubscriptionPrice,
      @NonNull TextView yearlySubscriptionTitle,
      @NonNull TextView yearlyText) {
    // These are plain assignments with no null checks. @NonNull is only an annotation and does not
    // stop a null from being stored at run time.
    this.root = root;
    this.closeBtn = closeBtn;
    this.div3 = div3;
    this.lifetimeCheck = lifetimeCheck;
    this.lifetimeSubscriptionPrice = lifetimeSubscriptionPrice;
    this.lifetimeSubscriptionTitle = lifetimeSubscriptionTitle;
    this.monthlyCheck = monthlyCheck;
    this.monthlySubscriptionPrice = monthlySubscriptionPrice;
    this.monthlySubscriptionTitle = monthlySubscriptionTitle;
    this.nextButton = nextButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.progressAnimation = progressAnimation;
    this.progressBackground = progressBackground;
    this.restoreButton = restoreButton;
    this.status = status;
    this.subscriptionLifetimeButton = subscriptionLifetimeButton;
    this.subscriptionManagementButton = subscriptionManagementButton;
    this.subscriptionMonthlyButton = subscriptionMonthlyButton;
    this.subscriptionVideo = subscriptionVideo;
    this.subscriptionYearlyButton = subscriptionYearlyButton;
    this.termsOfUseButton = termsOfUseButton;
    this.yearly3DaysTrial = yearly3DaysTrial;
    this.yearlyCheck = yearlyCheck;
    this.yearlyDiscount = yearlyDiscount;
    this.yearlySubscriptionPrice = yearlySubscriptionPrice;
    this.yearlySubscriptionTitle = yearlySubscriptionTitle;
    this.yearlyText = yearlyText;
  }
}
