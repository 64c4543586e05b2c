package app.player2;

import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;

import analytics.events.EventTracker;
import analytics.events.PressedBeforeSong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Without current metadata a tap does nothing: no event is tracked and no skip happens.
 */
public final class SkipPreviousClickListener extends hg.k_2 implements Function1 {
    public final PlayerFragment fragment;

    public SkipPreviousClickListener(PlayerFragment playerFragment) {
        super(1);
        fragment = playerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PlayerFragment.Companion companion = PlayerFragment.companion;
        NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata = (NowPlayingViewModel.NowPlayingMetadata) this.fragment.getPlaybackViewModel().metadata.getValue();
        if (nowPlayingMetadata != null) {
            EventTracker appAnalytics = this.fragment.getAppAnalytics();
            // The event fields come from currentTrack, not from the metadata checked above. A
            // missing id or genre is sent as an empty string.
            NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata2 = this.fragment.currentTrack;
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
            String seekTime = com.google.gson.internal.j_2.d((int) this.fragment.lastSeekTime);
            // lastUpdateTime is taken as milliseconds and floored to whole seconds, so 65 400
            // gives 65.
            String updateTime = com.google.gson.internal.j_2.e((int) Math.floor(((double) this.fragment.lastUpdateTime) / 1000.0d));
            // Tracked before skipping, so the event describes the track being left.
            appAnalytics.track(new PressedBeforeSong(id, genreId, seekTime, updateTime));
            this.fragment.getActionsViewModel()
                .musicServiceConnection.transportControls().skipToPrevious();
        }
        return Unit.INSTANCE;
    }
}
