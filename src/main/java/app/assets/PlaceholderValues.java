/*
 * Holds the placeholder PlaybackStateCompat and MediaMetadataCompat that MusicController uses
 * before the session reports anything and in place of null values. The playback state has state 0
 * (STATE_NONE), position 0 and speed 0; the metadata has media id "" and duration 0.
 */
package app.assets;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class PlaceholderValues {

    public static final MediaMetadataCompat EMPTY_METADATA;

    public static final PlaybackStateCompat EMPTY_PLAYBACK_STATE;

    static {
        PlaybackStateCompat.Builder playbackStateCompatBuilder = new PlaybackStateCompat.Builder();
        playbackStateCompatBuilder.setState(0, 0L, 0.0F);
        EMPTY_PLAYBACK_STATE = playbackStateCompatBuilder.build();
        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "");
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L);
        EMPTY_METADATA = metadataBuilder.build();
    }
}
