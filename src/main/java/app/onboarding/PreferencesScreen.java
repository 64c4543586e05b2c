/*
 * Describes the genre-choice screen: a title plus preference names, which the adapter turns into
 * choices numbered from 1 in list order.
 */
package app.onboarding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesScreen extends OnboardingScreen {
  
   public final String title;
  
   public final List<String> preferences;

   public PreferencesScreen(String title, List<String> preferences) {
      super();
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      this.title = title;
      this.preferences = preferences;
   }
}
