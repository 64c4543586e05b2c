/*
 * Copies one catalogue genre into the builder's metadata keys and returns the same builder, so
 * more puts or build() can be chained after it.
 */
package app.metadata

import android.support.v4.media.MediaMetadataCompat
import com.google.gson.internal.j_2
import com.norrebex.gradientmusic.App
import com.norrebex.gradientmusic.player.JsonGenre

/**
 * Fills the builder with a catalogue genre (or category) as a browsable item: id, title, art,
 * subtitle, pro flag and genre id. The same metadata as CoreHelpers.putGenre.
 */
fun MediaMetadataCompat.Builder.from(genre: JsonGenre): MediaMetadataCompat.Builder {
    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, genre.id)
    putString(MediaMetadataCompat.METADATA_KEY_TITLE, genre.name)
    // The album art and the display icon get the same value, both from j_2.i with the cover URL
    // and App.config.
    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, j_2.i(genre.coverUrl, App.config))
    // replace swaps every {scale} placeholder for 1, e.g. "a/{scale}/b.png" becomes "a/1/b.png".
    putString("com.norrebex.gradientmusic.SMALL_ART_URI", genre.smallCoverUrl.replace("{scale}", "1"))
    putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1L)
    putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 0L)
    putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 2)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, genre.name)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, genre.subtitle)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, genre.subtitle)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, j_2.i(genre.coverUrl, App.config))
    // The boolean is stored as a long, 1 for pro and 0 otherwise.
    putLong("com.norrebex.gradientmusic.IS_PRO", if (genre.isPro) 1L else 0L)
    putString("com.norrebex.gradientmusic.GENRE_ID", genre.id)
    putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, 0L)
    return this
}
