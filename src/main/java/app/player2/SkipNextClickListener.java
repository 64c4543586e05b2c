package app.player2;

import android.view.View;

import analytics.events.EventTracker;
import analytics.events.PressedFurtherSong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap with no current metadata neither tracks nor skips.
 */
public final class SkipNextClickListener extends hg.k_2 implements Function1 {
    public final PlayerFragment fragment;

    public SkipNextClickListener(PlayerFragment playerFragment) {
        super(1);
        fragment = playerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PlayerFragment.Companion companion = PlayerFragment.companion;
        NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata = (NowPlayingViewModel.NowPlayingMetadata) fragment.getPlaybackViewModel().metadata.getValue();
        if (nowPlayingMetadata != null) {
            EventTracker appAnalytics = fragment.getAppAnalytics();
            // Values come from currentTrack; a missing id or genreId becomes an empty string.
            NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata2 = fragment.currentTrack;
            String genreId = "";
            String id;
            if (nowPlayingMetadata2 == null || (id = nowPlayingMetadata2.id) == null) {
                id = "";
            }
            if (nowPlayingMetadata2 != null) {
                String trackGenreId = nowPlayingMetadata2.genreId;
                if (trackGenreId != null) {
                    genreId = trackGenreId;
                }
            }
            String seekTime = com.google.gson.internal.j_2.d((int) fragment.lastSeekTime);
            // Milliseconds floored to seconds: 9 999 becomes 9.
            String updateTime = com.google.gson.internal.j_2.e((int) Math.floor(((double) fragment.lastUpdateTime) / 1000.0d));
            // Recorded before the skip, so it still refers to the outgoing track.
            appAnalytics.track(new PressedFurtherSong(id, genreId, seekTime, updateTime));
            fragment.getActionsViewModel().skipToNext();
        }
        return Unit.INSTANCE;
    }
}
