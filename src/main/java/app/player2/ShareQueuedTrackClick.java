/*
 * Share button handler for FlowPlayerFragment's current track. It logs a ShareEvent from the
 * "player" source and then opens the share flow for the track id. Nothing happens when there is no
 * current track.
 */
package app.player2;

import android.view.View;

import analytics.events.EventTracker;
import analytics.events.ShareEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import runtime.Intrinsics;
import app.util2.ShareHelper;

public final class ShareQueuedTrackClick extends LambdaBase implements Function1 {

    public final FlowPlayerFragment fragment;

    public ShareQueuedTrackClick(FlowPlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((View) object, "it");

        NowPlayingViewModel.NowPlayingMetadata track = this.fragment.currentTrack;
        if (track != null) {
            EventTracker appAnalytics = this.fragment.getAppAnalytics();
            // The position argument is fixed at 0 here. lastUpdateTime is divided by 1000 and
            // floored; for example, 61500 gives 61.
            ShareEvent shareEvent = new ShareEvent("player", track.id == null ? "" : track.id, track.genreId == null ? "" : track.genreId, com.google.gson.internal.j_2.d((int) 0), com.google.gson.internal.j_2.e((int) Math.floor(this.fragment.lastUpdateTime / 1000.0)));
            appAnalytics.track(shareEvent);
            ShareHelper.shareTrack(this.fragment.requireContext(), track.id);
        }
        return Unit.INSTANCE;
    }
}
