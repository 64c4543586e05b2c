/*
 * Single-method callback that receives an ArtistCardDialogFragment when an artist is selected.
 */
package app.menu;

public interface ArtistSelectionListener {
    void onArtistSelected(ArtistCardDialogFragment artistCardDialogFragment);
}
