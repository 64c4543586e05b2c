/*
 * On click, shares the fragment's current artist. With a non-null id it logs a ShareArtistOnScreen
 * event, then passes the context, the id and the fragment's preference store to
 * ShareHelper.shareArtist. Without an id it does nothing.
 */
package app.menu;

import android.content.Context;
import android.view.View;

import analytics.events.ShareArtistOnScreen;
import app.storage.PreferenceStore;
import app.util2.ShareHelper;
import artist2.ArtistItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistShareClickListener extends hg.k_2<Unit> implements Function1<View, Unit> {

    public final ArtistCardDialogFragment fragment;

    public ArtistShareClickListener(ArtistCardDialogFragment artistCardDialogFragment) {
        super(1);
        this.fragment = artistCardDialogFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ArtistItem artistItem = this.fragment.artistData;
        String str = artistItem != null ? artistItem.id : null;
        if (str != null) {
            // The event is tracked before the preference store is checked. A click with
            // preferencesManager unset therefore still logs the share, then throws
            // UninitializedPropertyAccessException.
            this.fragment.getAppAnalytics().track(new ShareArtistOnScreen(str));
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context.
            Context requireContext = this.fragment.requireContext();
            PreferenceStore preferenceStore = this.fragment.preferencesManager;
            if (preferenceStore != null) {
                ShareHelper.shareArtist(requireContext, str, preferenceStore);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
