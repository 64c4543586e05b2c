/*
 * Turns the browser children of one parent into MediaItemData and runs once the subscription flag
 * is known. For each MediaItem it reads the description fields and extras. It then sets the
 * playback icon and the playing and paused flags from the connection's current metadata and
 * playback state. The download state comes from the view model's downloads matched by url, and
 * isPro is cleared when subscribed. After every child is mapped, the list is handed to
 * mutableTracks.l. Nothing is kept between calls beyond the two fields.
 */
package app.home;

import android.net.Uri;
import android.os.BaseBundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.di.MediaItemData;
import app.storage.FavoritesRepository;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.model.db.entity.Download;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import collections.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class TrackMapper extends LambdaBase implements Function1 {
    public final List<MediaBrowserCompat.MediaItem> items;
    public final MediaListViewModel viewModel;

    public TrackMapper(final List<? extends MediaBrowserCompat.MediaItem> items, final MediaListViewModel viewModel) {
        super(1);
        this.items = (List<MediaBrowserCompat.MediaItem>) items;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object b) {
        // The argument must be a Boolean; a null fails with NullPointerException on unboxing.
        final boolean subscribed = (Boolean) b;
        final List<MediaBrowserCompat.MediaItem> list = this.items;
        final MediaListViewModel viewModel = this.viewModel;
        final ArrayList<MediaItemData> list2 = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (final MediaBrowserCompat.MediaItem next : list) {
            final FavoritesRepository favorites = viewModel.favorites;
            final MediaDescriptionCompat description = next.getDescription();
            CharSequence subtitle = description.getSubtitle();
            if (subtitle == null) {
                subtitle = "";
            }
            // mediaId and the icon URI are required. A child lacking either throws
            // NullPointerException, and no list is delivered for that call.
            final String mediaId = Objects.requireNonNull(description.getMediaId());
            final String title = String.valueOf(next.getDescription().getTitle());
            final String subtitleText = subtitle.toString();
            final BaseBundle uriExtras = next.getDescription().getExtras();
            // url is null when the description has no extras.
            final String mediaUri = uriExtras != null ? uriExtras.getString("android.media.metadata.MEDIA_URI") : null;
            final Uri iconUri = Objects.requireNonNull(next.getDescription().getIconUri());
            final String icon = iconUri.toString();
            // Bit 1 is MediaItem.FLAG_BROWSABLE.
            final boolean browsable = (next.getFlags() & 1) != 0;
            final Boolean favorite = favorites.getFavorite(Objects.requireNonNull(next.getDescription().getMediaId()));
            final BaseBundle trendingExtras = next.getDescription().getExtras();
            // Trending and pro are true only for a long of exactly 1. A missing key reads as 0 and
            // gives false.
            final boolean trending = trendingExtras != null && trendingExtras.getLong("com.norrebex.gradientmusic.IS_TRENDING") == 1L;
            final BaseBundle proExtras = next.getDescription().getExtras();
            final boolean pro = proExtras != null && proExtras.getLong("com.norrebex.gradientmusic.IS_PRO") == 1L;
            final BaseBundle genreExtras = next.getDescription().getExtras();
            String genre;
            // genre and artist fall back to empty strings when the bundle or the key is missing.
            if (genreExtras == null || (genre = genreExtras.getString("genre")) == null) {
                genre = "";
            }
            final BaseBundle artistExtras = next.getDescription().getExtras();
            String artist;
            if (artistExtras == null || (artist = artistExtras.getString("artist")) == null) {
                artist = "";
            }
            final MediaItemData track = new MediaItemData(mediaId, title, subtitleText, mediaUri, icon, browsable, favorite, trending, pro, genre, artist, 4544);

            final String currentId = Objects.requireNonNull(next.getDescription().getMediaId());
            final MediaMetadataCompat metadata = viewModel.connection.currentMetadata.d();
            final boolean isCurrent = Objects.equals(currentId, metadata != null ? metadata.getString("android.media.metadata.MEDIA_ID") : null);
            final PlaybackStateCompat playbackState = viewModel.connection.playbackState.d();
            // 3 = playing, 6 = buffering
            final boolean active = playbackState != null && (playbackState.getState() == 6 || playbackState.getState() == 3);
            // Every track except the current one gets icon 0. The current track shows pause while
            // the state is 3 or 6, and play otherwise, including when the playback state is null.
            track.playbackRes = !isCurrent ? 0
                    : active ? R.drawable.ic_pause_black_24dp
                    : R.drawable.ic_play_arrow_black_24dp;

            final String playingId = Objects.requireNonNull(next.getDescription().getMediaId());
            final MediaMetadataCompat playingMetadata = viewModel.connection.currentMetadata.d();
            boolean isPlaying = false;
            // isPlaying needs state 3 exactly. So a current track in state 6 gets the pause icon
            // with isPlaying false.
            if (Objects.equals(playingId, playingMetadata != null ? playingMetadata.getString("android.media.metadata.MEDIA_ID") : null)) {
                final PlaybackStateCompat playingState = viewModel.connection.playbackState.d();
                isPlaying = playingState != null && playingState.getState() == 3;
            }
            track.isPlaying = isPlaying;

            final String pausedId = Objects.requireNonNull(next.getDescription().getMediaId());
            final MediaMetadataCompat pausedMetadata = viewModel.connection.currentMetadata.d();
            boolean isPaused = false;
            if (Objects.equals(pausedId, pausedMetadata != null ? pausedMetadata.getString("android.media.metadata.MEDIA_ID") : null)) {
                final PlaybackStateCompat pausedState = viewModel.connection.playbackState.d();
                // Only the current track in state 2 is marked paused.
                isPaused = pausedState != null && pausedState.getState() == 2;
            }
            track.isPaused = isPaused;

            final List<Download> downloads = (List<Download>) viewModel.downloads.getValue();
            Download download = null;
            if (downloads != null) {
                for (final Download candidate : downloads) {
                    if (Objects.equals(candidate.getUrl(), track.url)) {
                        download = candidate;
                        break;
                    }
                }
            }
            final DownloadState downloadState = DownloadState.Companion.toDownloadState(
                    download != null ? Integer.valueOf(download.getState()) : null,
                    download != null ? Integer.valueOf(download.getProgress()) : null);
            track.downloadState = downloadState;
            // Gating uses the argument, not the view model's isSubscribed. A pro track keeps isPro
            // unless subscribed is true.
            track.isPro = track.isPro && !subscribed;
            list2.add(track);
        }
        viewModel.mutableTracks.l(list2);
        return Unit.INSTANCE;
    }
}
