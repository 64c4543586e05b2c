package app.assets

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import com.norrebex.gradientmusic.R
import java.util.Locale

private const val UAMP_FLAGS = "com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS"

/**
 * The browse tree that the music service serves, built from the loaded catalogue: the root "/"
 * lists the recommended tracks, the artists and the genres; "artist:<id>" and "genre:<id>" list
 * the tracks of one artist or genre; "__recent__" lists the last played item. Keys are lower case,
 * as the service looks them up.
 */
class BrowseTree(context: Context, musicSource: MediaRepository) {

    private val tree = mutableMapOf<String, MutableList<MediaMetadataCompat>>()

    val children: Map<String, List<MediaMetadataCompat>> = tree

    init {
        val tracks = musicSource.tracks.toList()
        val artists = musicSource.artists.toList()
        val genres = musicSource.genres.toList()

        tree["/"] = mutableListOf(
            browsableItem("__recommended__", context.getString(R.string.browse_recommended)),
            browsableItem("__artists__", context.getString(R.string.browse_artists)),
            browsableItem("__genres__", context.getString(R.string.browse_genres))
        )
        tree["__recommended__"] = tracks.toMutableList()
        tree["__artists__"] = artists.toMutableList()
        tree["__genres__"] = genres.toMutableList()
        tree["__recent__"] = mutableListOf()
        artists.forEach { artist ->
            val id = artist.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: return@forEach
            tree[key("artist:$id")] = tracks.filter {
                it.getString("com.norrebex.gradientmusic.ARTIST_ID") == id
            }.toMutableList()
        }
        genres.forEach { genre ->
            val id = genre.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: return@forEach
            tree[key("genre:$id")] = tracks.filter {
                it.getString("com.norrebex.gradientmusic.GENRE_ID") == id
            }.toMutableList()
        }
    }

    /** The service calls this as playback moves to an item: the recent root lists it from then on. */
    fun played(item: MediaMetadataCompat) {
        tree["__recent__"] = mutableListOf(item)
    }

    private fun key(id: String) = id.lowercase(Locale.US)

    private fun browsableItem(id: String, title: String): MediaMetadataCompat =
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            .putLong(UAMP_FLAGS, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE.toLong())
            .build()
}
