/*
 * Share handler for PlayerFragment's current track. It logs a ShareEvent and then calls
 * ShareHelper with the track id. It is skipped when currentTrack is null.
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

public final class ShareTrackClick extends LambdaBase implements Function1 {

    public final PlayerFragment fragment;

    public ShareTrackClick(PlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");

        NowPlayingViewModel.NowPlayingMetadata target = this.fragment.currentTrack;
        if (target != null) {
            EventTracker appAnalytics = this.fragment.getAppAnalytics();
            // Unlike ShareQueuedTrackClick, this passes lastSeekTime as the position. A null id or
            // genre becomes an empty string, and lastUpdateTime 61500 floors to 61 after dividing
            // by 1000.
            ShareEvent shareEvent = new ShareEvent("player", target.id == null ? "" : target.id, target.genreId == null ? "" : target.genreId, com.google.gson.internal.j_2.d((int) this.fragment.lastSeekTime), com.google.gson.internal.j_2.e((int) Math.floor(this.fragment.lastUpdateTime / 1000.0)));
            appAnalytics.track(shareEvent);
            ShareHelper.shareTrack(this.fragment.requireContext(), target.id);
        }
        return Unit.INSTANCE;
    }
}
