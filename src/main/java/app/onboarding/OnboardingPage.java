package app.onboarding;

/**
 * Information page of the onboarding pager: a title, a description and a drawable resource.
 */
public final class OnboardingPage extends OnboardingScreen {
    public final String title;
    public final String description;
    public final int imageRes;

    public OnboardingPage(String title, String description, int imageRes) {
        super();
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
