package app.onboarding;

import java.util.List;

/**
 * Screen with a title and the labels offered as selectable choices, shown in list order.
 */
public final class PreferencesScreen extends OnboardingScreen {
  
   public final String title;
  
   public final List<String> preferences;

   public PreferencesScreen(String title, List<String> preferences) {
      super();
      y.d_2.g(preferences, "preferences");
      this.title = title;
      this.preferences = preferences;
   }
}
