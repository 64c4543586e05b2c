package app.assets

import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.media.MediaMetadataCompat

/**
 * Base of the app's media source (AssetsSource): the load state, the callbacks waiting for the
 * first load, and search over the loaded tracks. States: 1 created, 2 loading, 3 ready, 4 failed.
 * It also answers MediaRepository's short names: trending = tracks, recent = artists, downloads =
 * genres, favorites = flows, tracks() = chores, refresh = load, registerListener = whenReady.
 */
abstract class MusicSource : MediaRepository {

    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * Setting 3 or 4 calls every waiting callback with true for ready, false for failed. The
     * callbacks stay registered and are called again on each later 3 or 4.
     */
    var state: Int = 1
        set(value) {
            if (value == 3 || value == 4) {
                val listeners = synchronized(onReadyListeners) {
                    field = value
                    onReadyListeners.toList()
                }
                listeners.forEach { listener -> listener(value == 3) }
            } else {
                field = value
            }
        }

    abstract override suspend fun load()

    /**
     * Runs performAction now when loading has ended (true if it succeeded) and returns true;
     * otherwise keeps it until loading ends and returns false.
     */
    override fun whenReady(performAction: (Boolean) -> Unit): Boolean {
        synchronized(onReadyListeners) {
            if (state == 1 || state == 2) {
                onReadyListeners += performAction
                return false
            }
        }
        performAction(state != 4)
        return true
    }

    /**
     * Tracks matching a voice search: by the focus in extras (genre, artist, album or title) when
     * there is one, else by title or genre containing the query; a blank query gives all tracks
     * shuffled.
     */
    override fun search(query: String, extras: Bundle): List<MediaMetadataCompat> {
        val tracks = getTracks()
        val focusSearchResult = when (extras.getString(MediaStore.EXTRA_MEDIA_FOCUS)) {
            MediaStore.Audio.Genres.ENTRY_CONTENT_TYPE -> {
                val genre = extras.getString(MediaStore.EXTRA_MEDIA_GENRE)
                tracks.filter { it.getString(MediaMetadataCompat.METADATA_KEY_GENRE) == genre }
            }
            MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE -> {
                val artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                tracks.filter { it.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) == artist }
            }
            MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE -> {
                val album = extras.getString(MediaStore.EXTRA_MEDIA_ALBUM)
                tracks.filter { it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) == album }
            }
            MediaStore.Audio.Media.ENTRY_CONTENT_TYPE -> {
                val title = extras.getString(MediaStore.EXTRA_MEDIA_TITLE)
                tracks.filter { it.getString(MediaMetadataCompat.METADATA_KEY_TITLE) == title }
            }
            else -> emptyList()
        }
        if (focusSearchResult.isNotEmpty()) {
            return focusSearchResult
        }
        if (query.isBlank()) {
            return tracks.shuffled()
        }
        return tracks.filter {
            it.getString(MediaMetadataCompat.METADATA_KEY_TITLE).orEmpty().contains(query, ignoreCase = true) ||
                it.getString(MediaMetadataCompat.METADATA_KEY_GENRE).orEmpty().contains(query, ignoreCase = true)
        }
    }

    override suspend fun refresh() = load()

    override fun registerListener(listener: (Boolean) -> Unit): Boolean = whenReady(listener)

    override fun unregisterListener(listener: (Boolean) -> Unit) {
        synchronized(onReadyListeners) { onReadyListeners -= listener }
    }

    override fun trending(): Iterable<MediaMetadataCompat> = getTracks()

    override fun recent(): Iterable<MediaMetadataCompat> = getArtists()

    override fun downloads(): Iterable<MediaMetadataCompat> = getGenres()

    override fun favorites(): Iterable<MediaMetadataCompat> = getFlows()

    override fun tracks(): Iterable<MediaMetadataCompat> = getChores()
}
