/*
 * Single-method callback that receives a TrackCardBottomSheet when a selection is made.
 */
package app.menu;

public interface FragmentSelectionListener {
    void onFragmentSelected(TrackCardBottomSheet trackCardBottomSheet);
}
