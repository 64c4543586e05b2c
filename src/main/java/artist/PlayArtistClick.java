/*
 * Play-button handler for the artist screen: it resumes the now-playing item when it belongs to
 * this artist, otherwise plays the fragment's pendingSource, and when neither is available it
 * routes to the subscription screen. Every playback call goes through the card view model with
 * MediaSourceType.ARTIST.
 */
package artist;

import routes.RouteParams;
import android.view.View;
import app.assets.MediaSourceType;
import app.di.PlaybackViewModel;
import app.player2.NowPlayingViewModel;
import artist2.ArtistItem;
import h5.Router;
import hg.LambdaBase;
import i5.NavigationEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import analytics.AnalyticsSource;
import y.Intrinsics;

public final class PlayArtistClick extends LambdaBase<Unit> implements Function1<View, Unit> {
    public final ArtistFragment fragment;

    public PlayArtistClick(ArtistFragment artistFragment) {
        super(1);
        this.fragment = artistFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        MediaSourceType mediaSourceType = MediaSourceType.ARTIST;
        Intrinsics.g(view, "it");
        // Reads the now-playing metadata current at click time; a null value skips straight to the
        // pendingSource path.
        NowPlayingViewModel.NowPlayingMetadata metadata = ((NowPlayingViewModel) this.fragment.tracksViewModel.getValue()).metadata.getValue();
        if (metadata != null) {
            String artistId = metadata.artistId;
            ArtistItem artistItem = this.fragment.artistData;
            if (Intrinsics.a(artistId, artistItem != null ? artistItem.id : null)) {
                PlaybackViewModel.playMediaItem(this.fragment.getCardViewModel(), metadata.id, mediaSourceType);
                return Unit.INSTANCE;
            }
        }
        // unit stays null only when pendingSource is null, which is what selects the navigation
        // branch below.
        String str = this.fragment.pendingSource;
        Unit unit = null;
        if (str != null) {
            PlaybackViewModel.playMediaItem(this.fragment.getCardViewModel(), str, mediaSourceType);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Router router = this.fragment.router;
            if (router == null) {
                Intrinsics.p("router");
                throw null;
            }
            // Navigation needs the injected router; a null router reaches throw null, which raises
            // NullPointerException.
            router.navigateTo(new NavigationEvent("Subscription", new RouteParams(AnalyticsSource.ARTIST, "no_onbo", 6)));
        }
        return Unit.INSTANCE;
    }
}
