/*
 * Play-button callback for the genre screen. It replays the item already loaded for this genre, or
 * starts the pending title and records a view event, or opens the subscription screen.
 */
package app.genre.ui;

import analytics.AnalyticsSource;
import app.assets.MediaSourceType;
import analytics.events.GenreViewedEvent;
import app.genres.GenreItemData;
import hg.k_2;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.di.PlaybackViewModel;
import app.player2.NowPlayingViewModel;
import routes.RouteParams;
import screens.NavigationEvent;

public final class GenrePlayClick extends k_2 implements Function1 {
    public final GenreFragment fragment;

    public GenrePlayClick(GenreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        final MediaSourceType mediaSourceType = MediaSourceType.GENRE;
        final NowPlayingViewModel.NowPlayingMetadata nowPlayingMetadata = ((NowPlayingViewModel) fragment.favoritesViewModel.getValue()).metadata.getValue();
        // The replay branch needs both live metadata and the awaitingTrackSelection flag, which
        // the pending-title branch below sets to true.
        if (nowPlayingMetadata != null && fragment.awaitingTrackSelection) {
            final String genreId = nowPlayingMetadata.genreId;
            final GenreItemData genreItemData = fragment.genreData;
            // Objects.equals treats two nulls as equal, so metadata without a genreId also matches
            // when the fragment has no genreData.
            if (Objects.equals(genreId, (genreItemData != null) ? genreItemData.id : null)) {
                PlaybackViewModel.playMediaItem(fragment.getGenreViewModel(), nowPlayingMetadata.id, mediaSourceType);
                return Unit.INSTANCE;
            }
        }
        final String pendingTitle = fragment.pendingTitle;
        // result stays null only when there is no pending title, and that null is what triggers
        // the navigation below.
        Unit result;
        if (pendingTitle != null) {
            fragment.getAppAnalytics().track(new GenreViewedEvent(fragment.genreId));
            fragment.awaitingTrackSelection = true;
            PlaybackViewModel.playMediaItem(fragment.getGenreViewModel(), pendingTitle, mediaSourceType);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // Without a pending title the subscription screen is opened instead
        if (result == null) {
            fragment.router.navigateTo(new NavigationEvent("Subscription", new RouteParams(AnalyticsSource.GENRE, "no_onbo", 6)));
        }
        return Unit.INSTANCE;
    }
}
