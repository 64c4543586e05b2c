package listeners;

import android.view.View;

import artist2.ArtistFragment;
import ui.main.UiState;

/**
 * Click on the favourite artists page's add button (kind 1): tells the main screen to go back to
 * the home tab, where artists can be added.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ArtistFragment artistFragment = (ArtistFragment) fragment;
        artistFragment.router.sendResult("main_messages", new UiState.Flag(true));
    }
}
