/*
 * Share handler for the artist screen: when artistData and its id exist it records a
 * ShareArtistOnScreen event, then passes the context, id and preference store to
 * ShareHelper.shareArtist. A missing artist or id makes the click do nothing.
 */
package artist;

import analytics.events.EventTracker;
import analytics.events.ShareArtistOnScreen;
import android.content.Context;
import android.view.View;
import app.storage.PreferenceStore;
import app.util2.ShareHelper;
import artist2.ArtistItem;
import hg.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import y.Intrinsics;

public final class ShareClick extends LambdaBase<Unit> implements Function1<View, Unit> {
    public final ArtistFragment fragment;

    public ShareClick(ArtistFragment artistFragment) {
        super(1);
        this.fragment = artistFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.g(view, "it");
        ArtistItem artistItem = this.fragment.artistData;
        if (artistItem != null) {
            String str = artistItem.id;
            if (str != null) {
                ArtistFragment artistFragment = this.fragment;
                EventTracker eventTracker = artistFragment.appAnalytics;
                if (eventTracker != null) {
                    // The event is recorded before preferencesManager is checked, so a null store
                    // still leaves a tracked share before throw null raises NullPointerException.
                    eventTracker.track(new ShareArtistOnScreen(str));
                    Context context = artistFragment.requireContext();
                    PreferenceStore preferenceStore = artistFragment.preferencesManager;
                    if (preferenceStore == null) {
                        Intrinsics.p("preferencesManager");
                        throw null;
                    }
                    ShareHelper.shareArtist(context, str, preferenceStore);
                } else {
                    // Reaching this branch means neither the event nor the share happens, and
                    // throw null ends the click with a NullPointerException.
                    Intrinsics.p("appAnalytics");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
