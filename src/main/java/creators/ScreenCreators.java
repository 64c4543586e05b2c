package creators;

import app.onboarding.OnboardingFragment;
import search.SearchFragment;

/** Creators of the screens that take no arguments. */
public final class ScreenCreators {
    public static final i5.d_2 ONBOARDING = factory -> new OnboardingFragment();
    public static final i5.d_2 SEARCH = factory -> new SearchFragment();

    private ScreenCreators() {
    }
}
