package app.ui.chores;

import androidx.fragment.app.Fragment;

import mood.ChoreAdapter;

/**
 * The chores list screen, of which only what the merged observer (TaskDispatcher kind 19) reads is known: its list adapter.
 */
public final class ChoreListFragment extends Fragment {
    public static final Companion COMPANION = new Companion();

    /** Null until the screen has built its list. */
    public ChoreAdapter adapter;

    public static final class Companion {
    }
}
