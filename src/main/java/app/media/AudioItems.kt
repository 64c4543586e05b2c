package app.media

import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.MediaItem

/** The player's item for a catalogue track: its media id, played from its media uri. */
fun MediaMetadataCompat.asAudioItem(): MediaItem =
    MediaItem.Builder()
        .setMediaId(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: "")
        .setUri(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
        .build()
