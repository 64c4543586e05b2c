/*
 * Abstract type joining the onboarding ActionCallback with the view component interfaces.
 */
package app.di;

import app.onboarding.ActionCallback;

public abstract class BaseViewInjector implements ActionCallback, dagger.hilt.android.components.ViewComponent, rf.a_2 {
}
