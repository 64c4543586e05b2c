/*
 * Dislike toggle for PlayerFragment's current track, read from the playback view model. A track
 * stored as false is cleared back to no state and a PlayEvent is logged. A track with no entry, or
 * stored as true, gets a PlayerEvent, is stored as false, and is skipped while metadata remains.
 * Both events take their ids from currentTrack plus the seek and update times.
 */
package app.player2;

import android.view.View;

import analytics.events.EventTracker;
import analytics.events.PlayEvent;
import analytics.events.PlayerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import runtime.Intrinsics;

public final class PlayerFavoriteClick extends LambdaBase implements Function1 {

    public final PlayerFragment fragment;

    public PlayerFavoriteClick(PlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        final PlayerFragment this$0 = this.fragment;
        PlayerFragment.Companion companion = PlayerFragment.companion;
        NowPlayingViewModel.NowPlayingMetadata track = this$0.getPlaybackViewModel().metadata.getValue();
        if (track != null) {
            final PlayerFragment playerFragment = this.fragment;
            // Null from getFavorite (no entry) is not equal to FALSE, so unrated tracks go to the
            // dislike branch.
            if (Intrinsics.areEqual(this$0.getFavoritesManager().getFavorite(track.id), Boolean.FALSE)) {
                EventTracker appAnalytics = this$0.getAppAnalytics();
                NowPlayingViewModel.NowPlayingMetadata target = playerFragment.currentTrack;
                // The analytics ids come from currentTrack, not from track, so the two can differ
                // when they are out of step. Missing values become empty strings.
                String safeId = target == null || target.id == null ? "" : target.id;
                String genreId = target == null || target.genreId == null ? "" : target.genreId;
                // lastUpdateTime is divided by 1000 and floored before the int cast; for example,
                // 125900 becomes 125.
                appAnalytics.track(new PlayEvent("player", safeId, genreId, com.google.gson.internal.j_2.d((int) playerFragment.lastSeekTime), com.google.gson.internal.j_2.e((int) Math.floor(playerFragment.lastUpdateTime / 1000.0))));
                this$0.getFavoritesManager().clearFavorite(track.id);
            } else {
                EventTracker appAnalytics2 = this$0.getAppAnalytics();
                NowPlayingViewModel.NowPlayingMetadata target2 = playerFragment.currentTrack;
                String safeId2 = target2 == null || target2.id == null ? "" : target2.id;
                String genreId2 = target2 == null || target2.genreId == null ? "" : target2.genreId;
                appAnalytics2.track(new PlayerEvent(safeId2, genreId2, com.google.gson.internal.j_2.d((int) playerFragment.lastSeekTime), com.google.gson.internal.j_2.e((int) Math.floor(playerFragment.lastUpdateTime / 1000.0))));
                this$0.getFavoritesManager().setFavorite(track.id, false);
                if (playerFragment.getPlaybackViewModel().metadata.getValue() != null) {
                    this$0.getActionsViewModel().skipToNext();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
