/*
 * Events the onboarding view reports to its listener: finishing, slide and track selection, and
 * the chosen genres.
 */
package app.onboarding;

import java.util.SortedSet;

public interface OnboardingCallbacks {

    void onOnboardingFinished();

    void onSlideSelected(int position);

    void onTrackSelected(int position);

    void onGenresChosen(SortedSet<Integer> genres);

}
