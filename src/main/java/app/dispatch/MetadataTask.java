package app.dispatch;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.Observer;

import app.assets.MusicController;
import app.assets.PlaceholderValues;
import app.home.MediaListViewModel;

/**
 * Metadata observer of MediaListViewModel (kind 10): a new now-playing item rebuilds the track
 * list with the connection's current playback state, as BoundTask kind 5 does for state changes.
 */
public final class MetadataTask implements Observer<MediaMetadataCompat> {
    public final MusicController connection;
    public final MediaListViewModel viewModel;
    public final int kind;

    public MetadataTask(MusicController connection, MediaListViewModel viewModel, int kind) {
        this.connection = connection;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onChanged(MediaMetadataCompat value) {
        PlaybackStateCompat playbackState = connection.playbackState.d();
        if (playbackState == null) {
            playbackState = PlaceholderValues.EMPTY_PLAYBACK_STATE;
        }
        MediaMetadataCompat metadata = value == null ? PlaceholderValues.EMPTY_METADATA : value;
        // Like the state observer, the list is rebuilt only when the metadata carries a media ID.
        if (metadata.getString("android.media.metadata.MEDIA_ID") != null) {
            viewModel.mutableTracks.l(viewModel.buildTrackList(playbackState, metadata));
        }
    }
}
