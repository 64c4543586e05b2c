package app.player2;

import android.view.View;

import analytics.events.EventTracker;
import analytics.events.LikedSong;
import analytics.events.PlayEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Despite its name, this listener toggles the current track's favorite flag and logs the matching
 * event.
 */
public final class PlayPauseClickListener extends hg.k_2 implements Function1 {
    public final PlayerFragment fragment;

    public PlayPauseClickListener(PlayerFragment playerFragment) {
        super(1);
        fragment = playerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Reset on every tap, even when no metadata is present and nothing else happens.
        this.fragment.likeAnimationDone = false;
        NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata = (NowPlayingViewModel.NowPlayingMetadata) this.fragment.getPlaybackViewModel().metadata.getValue();
        if (nowPlayingMetadata != null) {
            // Only an explicit TRUE counts as favorite. A null result takes the else branch and
            // marks the track as favorite.
            if (Intrinsics.areEqual(this.fragment.getFavoritesManager().getFavorite(nowPlayingMetadata.id), Boolean.TRUE)) {
                EventTracker appAnalytics = this.fragment.getAppAnalytics();
                // Analytics use currentTrack while the favorite change uses the metadata ID.
                // Missing values are sent as empty strings.
                NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata2 = this.fragment.currentTrack;
                String id;
                if (nowPlayingMetadata2 == null || (id = nowPlayingMetadata2.id) == null) {
                    id = "";
                }
                String genreId;
                if (nowPlayingMetadata2 == null || (genreId = nowPlayingMetadata2.genreId) == null) {
                    genreId = "";
                }
                appAnalytics.track(new PlayEvent("player", id, genreId, com.google.gson.internal.j_2.d((int) this.fragment.lastSeekTime), com.google.gson.internal.j_2.e((int) Math.floor(((double) this.fragment.lastUpdateTime) / 1000.0d))));
                // The event is tracked before the flag changes, so it reflects the state at the
                // time of the tap.
                this.fragment.getFavoritesManager().clearFavorite(nowPlayingMetadata.id);
            } else {
                EventTracker appAnalytics2 = this.fragment.getAppAnalytics();
                NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata3 = this.fragment.currentTrack;
                String id;
                if (nowPlayingMetadata3 == null || (id = nowPlayingMetadata3.id) == null) {
                    id = "";
                }
                String genreId;
                if (nowPlayingMetadata3 == null || (genreId = nowPlayingMetadata3.genreId) == null) {
                    genreId = "";
                }
                appAnalytics2.track(new LikedSong("player", id, genreId, com.google.gson.internal.j_2.d((int) this.fragment.lastSeekTime), com.google.gson.internal.j_2.e((int) Math.floor(((double) this.fragment.lastUpdateTime) / 1000.0d))));
                this.fragment.getFavoritesManager().setFavorite(nowPlayingMetadata.id, true);
            }
        }
        return Unit.INSTANCE;
    }
}
