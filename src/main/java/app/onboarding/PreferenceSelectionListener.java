/*
 * Forwards ChoiceView check and uncheck events to the adapter's genreChooseListener, passing only
 * the choice's numeric id, which the adapter numbers from 1.
 */
package app.onboarding;

import com.norrebex.gradientmusic.view.ChoiceView;

import app.ui.Choice;

public final class PreferenceSelectionListener implements ChoiceView.ChoiceListener {

    public final OnboardingAdapter adapter;

    @Override
    public final void onChoiceUnchecked(Choice item) {
        adapter.genreChooseListener.onGenreRemoved(item.id);
    }

    @Override
    public final void onChoiceChecked(Choice item) {
        adapter.genreChooseListener.onGenreAdded(item.id);
    }

    public PreferenceSelectionListener(OnboardingAdapter adapter) {
        this.adapter = adapter;
    }
}
