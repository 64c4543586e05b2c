/*
 * Click handler that toggles a dislike on the track held in the playlist view model's metadata. A
 * track already stored as false goes back to having no stored state. Any other track is logged to
 * analytics as disliked, stored as false, and then skipped. Nothing happens when no metadata is
 * present.
 */
package app.player2;

import android.view.View;

import analytics.events.EventTracker;
import analytics.events.PlaylistDisliked;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambda.LambdaBase;
import app.di.PlaybackViewModel;
import runtime.Intrinsics;

public final class LikeButtonClick extends LambdaBase implements Function1 {

    public final FlowPlayerFragment fragment;

    public LikeButtonClick(FlowPlayerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FlowPlayerFragment this$0 = this.fragment;
        FlowPlayerFragment.Companion companion = FlowPlayerFragment.Companion;

        // The metadata is read at click time, so the handler acts on whatever track the view model
        // holds then, not on the track present when the handler was built.
        NowPlayingViewModel.NowPlayingMetadata track = this$0.getPlaylistViewModel().metadata.getValue();
        if (track != null) {
            FlowPlayerFragment this$02 = this.fragment;
            // getFavorite gives null when there is no entry, so both null and true fall to the
            // else branch and become a dislike.
            if (Intrinsics.areEqual(this$02.getFavoritesManager().getFavorite(track.id), Boolean.FALSE)) {
                this$02.getFavoritesManager().clearFavorite(track.id);
            } else {
                EventTracker appAnalytics = this$02.getAppAnalytics();
                String playlistId = this$02.playlistId;
                String trackId = track.id;
                String genreId = track.genreId;
                // A null genre is sent to analytics as an empty string.
                if (genreId == null) {
                    genreId = "";
                }
                appAnalytics.track(new PlaylistDisliked(playlistId, trackId, genreId));
                this$02.getFavoritesManager().setFavorite(track.id, false);
                // Metadata is read again after the write, so the skip happens only while a track
                // is still present.
                if (this$02.getPlaylistViewModel().metadata.getValue() != null) {
                    PlaybackViewModel playerViewModel = (PlaybackViewModel) this$02.playerViewModel$delegate.getValue();
                    playerViewModel.skipToNext();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
