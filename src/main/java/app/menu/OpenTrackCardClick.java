/*
 * Share action for the track card. It logs a ShareEvent tagged TrackCard with the track's media ID
 * and title, then hands the media ID to ShareHelper.shareTrack together with the sheet's context.
 */
package app.menu;

import analytics.events.EventTracker;
import analytics.events.ShareEvent;
import android.content.Context;
import android.view.View;
import app.di.MediaItemData;
import app.util2.ShareHelper;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class OpenTrackCardClick extends LambdaBase implements Function1 {
    public final TrackCardBottomSheet $fragment;

    public OpenTrackCardClick(TrackCardBottomSheet trackCardBottomSheet) {
        super(1);
        this.$fragment = trackCardBottomSheet;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.g(it, "it");
        EventTracker appAnalytics = this.$fragment.getAppAnalytics();
        MediaItemData mediaItemData = this.$fragment.track;
        String str = "";
        String str2;
        // A missing track, media ID or title each falls back to an empty string, so the event is
        // built without nulls; the last two event fields are always empty.
        if (mediaItemData == null || (str2 = mediaItemData.mediaId) == null) {
            str2 = "";
        }
        String str3;
        if (mediaItemData == null || (str3 = mediaItemData.title) == null) {
            str3 = "";
        }
        appAnalytics.track(new ShareEvent("TrackCard", str2, str3, "", ""));
        // requireContext needs the sheet to be attached when the click arrives.
        Context t0 = this.$fragment.requireContext();
        MediaItemData currentTrack = this.$fragment.track;
        // track is read again here. With no track or no media ID, shareTrack still runs, with an
        // empty ID.
        if (currentTrack != null) {
            String trackId = currentTrack.mediaId;
            if (trackId != null) {
                str = trackId;
            }
        }
        ShareHelper.shareTrack(t0, str);
        return kotlin.Unit.INSTANCE;
    }
}
