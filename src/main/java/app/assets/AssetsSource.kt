/*
 * Turns a fetched JSON catalog into lists of MediaMetadataCompat entries for tracks, genres,
 * artists, categories, flows and chores, and hands them out as iterables. load asks the
 * MusicSourceProvider for the catalog and passes the result, or null on failure, to updateCatalog,
 * which on success rebuilds all six lists and then sets the inherited state. Tracks are kept only
 * with a positive duration, and genres and artists are kept only if at least one such track points
 * to them. Each built entry also copies its whole metadata bundle into its description extras, so
 * consumers that see only the MediaDescriptionCompat still get the custom keys. The getters read
 * the fields when iteration starts, so they reflect the most recent load.
 */
package app.assets

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import app.metadata.from
import app.player.MusicSourceProvider
import app.storage.PreferenceStore
import com.google.gson.Gson
import com.google.gson.internal.j_2
import com.norrebex.gradientmusic.App
import com.norrebex.gradientmusic.player.AlbumArtContentProvider
import com.norrebex.gradientmusic.model.HomeScreenAb
import com.norrebex.gradientmusic.player.JsonCatalog
import java.util.concurrent.TimeUnit

/**
 * Extends MusicSource and reads its catalog through source; storage supplies only the session id
 * string that is parsed for the home screen A/B parameters.
 */
class AssetsSource(
    private val source: MusicSourceProvider,
    private val storage: PreferenceStore
) : MusicSource() {

    /**
     * Each list is replaced by a new one, never mutated, so an iterator taken before a reload
     * keeps walking the old list.
     */
    private var choreItems = emptyList<MediaMetadataCompat>()
    private var categoryItems = emptyList<MediaMetadataCompat>()
    private var trackItems = emptyList<MediaMetadataCompat>()
    private var genreItems = emptyList<MediaMetadataCompat>()
    private var artistItems = emptyList<MediaMetadataCompat>()
    private var flowItems = emptyList<MediaMetadataCompat>()

    init {
        // The inherited state starts at 2; updateCatalog moves it to 3 after a successful build or
        // to 4 when no catalog arrived.
        state = 2
    }

    override suspend fun load() {

        // If prefetchEnabled is true the first operand is null, so fallbackSource is used;
        // otherwise localSource is used unless it is null. getOrNull turns a failed fetch into
        // null, which updateCatalog handles in its else branch.
        updateCatalog(
            source.fetchFeatures(
                (if (source.prefetchEnabled) null else source.localSource)
                    ?: source.fallbackSource
            ).getOrNull()
        )
    }

    /**
     * Builds the lists in order: tracks, genres, artists, categories, flows, then chores, and sets
     * state 3 last. The tracks section is filtered once for trackItems and again for each genre
     * and artist count.
     */
    private fun updateCatalog(catalog: JsonCatalog?) {
        if (catalog != null) {
            val trackCatalog = catalog.tracks
            val genreCatalog = catalog.genres
            val artistCatalog = catalog.artists
            val categoryCatalog = catalog.categories
            val flowCatalog = catalog.flows
            val modeCatalog = catalog.chores
            val config = App.config
            // storage.sessionId is parsed as JSON into HomeScreenAb; any exception, such as
            // malformed JSON, yields null so the build goes on without A/B parameters.
            val homeScreenAbParams = try {
                Gson().fromJson(storage.sessionId, HomeScreenAb::class.java)
            } catch (e: Throwable) {
                null
            }
            // Tracks with zero or negative duration are dropped here and are also left out of the
            // genre and artist counts below.
            val filteredTracks = trackCatalog.filter { it.duration > 0 }
            // Without A/B parameters, ten random playable tracks are marked as trending
            val tracksToShowIds = homeScreenAbParams?.tracks ?: filteredTracks.shuffled()
                .takeLast(10)
                .map { it.id }
            // With A/B parameters, their tracks list decides what is trending; otherwise
            // takeLast(10) on a shuffled list of, say, 4 tracks keeps all 4, so every track is
            // trending when there are ten or fewer.
            trackItems = filteredTracks.map { track ->
                val coverUrl = j_2.i(track.coverUrl, config)
                // The parsed cover URL is passed through AlbumArtContentProvider.mapUri; this
                // mapped value is what ends up in the art and icon keys below.
                val url = AlbumArtContentProvider.mapUri(Uri.parse(coverUrl))
                val isTrending = track.id in tracksToShowIds
                // Catalog durations are in seconds; a 245 s track becomes 245000 ms for
                // METADATA_KEY_DURATION.
                val duration = TimeUnit.SECONDS.toMillis(track.duration)
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, track.id)
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.title)
                    putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.artists.firstOrNull()?.name)
                    // The first genre's name fills ALBUM, GENRE and DISPLAY_DESCRIPTION alike.
                    putString(MediaMetadataCompat.METADATA_KEY_ALBUM, track.genres.firstOrNull()?.name)
                    putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                    putString(MediaMetadataCompat.METADATA_KEY_GENRE, track.genres.firstOrNull()?.name)
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, track.audioUrl)
                    // These ALBUM_ART_URI and DISPLAY_ICON_URI values are overwritten further down
                    // by the mapped url, since a later put on the same key replaces the earlier
                    // one.
                    putString(
                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                        j_2.i(track.coverUrl, config)
                    )
                    // Any {scale} placeholder in the small cover URL is replaced with 1; a URL
                    // without it is stored unchanged.
                    putString(
                        "com.norrebex.gradientmusic.SMALL_ART_URI",
                        track.smallCoverUrl.replace("{scale}", "1")
                    )
                    // Track number 1, track count 0 and flags 2 are the same fixed values for
                    // every track.
                    putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1L)
                    putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 0L)
                    putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 2)
                    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, track.title)
                    putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                        track.artists.firstOrNull()?.name
                    )
                    putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION,
                        track.genres.firstOrNull()?.name
                    )
                    putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                        j_2.i(track.coverUrl, config)
                    )
                    // Booleans are stored as longs, 1 for true and 0 for false, so readers must
                    // use getLong and compare.
                    putLong("com.norrebex.gradientmusic.IS_PRO", if (track.isPro) 1L else 0L)
                    putString("com.norrebex.gradientmusic.GENRE_ID", track.genres.firstOrNull()?.id)
                    putString("com.norrebex.gradientmusic.ARTIST_ID", track.artists.firstOrNull()?.id)
                    // isTrending comes from membership in tracksToShowIds computed above.
                    putLong("com.norrebex.gradientmusic.IS_TRENDING", if (isTrending) 1L else 0L)
                    putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, 0L)
                    // From here the mapped url replaces both art keys set earlier, and the same
                    // string fills the JSON artwork key.
                    putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                        url.toString()
                    )
                    putString(
                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                        url.toString()
                    )
                    putString("com.example.android.uamp.JSON_ARTWORK_URI", url.toString())
                    // Like the reads above, these use firstOrNull, so a track with no genre or
                    // no artist stores null here.
                    putString("genre", track.genres.firstOrNull()?.id)
                    putString("artist", track.artists.firstOrNull()?.id)
                }.build().also {
                    // Copy all metadata into the description extras
                    it.description.extras?.putAll(it.bundle)
                }
            }.toList()

            // A genre is kept only if at least one positive-duration track lists its id; for
            // example, a genre whose only two tracks both have duration 0 gets count 0 and maps to
            // null, which filterNotNull removes.
            genreItems = genreCatalog.map { genre ->
                val coverUrl = j_2.i(genre.coverUrl, config)
                // The track list is filtered again for every genre, so this costs one pass over
                // all tracks per genre.
                val trackCount = trackCatalog.filter { it.duration > 0 }.count { track ->
                    track.genres.any { it.id == genre.id }
                }
                val url = Uri.parse(coverUrl)
                if (trackCount != 0) {
                    MediaMetadataCompat.Builder().apply {
                        // from(genre) runs first, so the explicit puts after it take precedence
                        // for any keys it also sets.
                        from(genre = genre)
                        putString(
                            MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                            url.toString()
                        )
                        putString(
                            MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                            url.toString()
                        )
                        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, genre.id)
                        putString("com.example.android.uamp.JSON_ARTWORK_URI", url.toString())
                    }.build().also {
                        it.description.extras?.putAll(it.bundle)
                    }
                } else {
                    null
                }
            }.filterNotNull().toList()

            // Artists follow the same rule as genres: with no positive-duration track naming the
            // artist, no entry is made.
            artistItems = artistCatalog.map { artist ->
                val avatarUrl = j_2.i(artist.avatarUrl, config)
                val avatarTrackSize = trackCatalog.filter { it.duration > 0 }.count { track ->
                    track.artists.any { it.id == artist.id }
                }
                val url = Uri.parse(avatarUrl)
                if (avatarTrackSize != 0) {
                    MediaMetadataCompat.Builder().apply {
                        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, artist.id)
                        putString(MediaMetadataCompat.METADATA_KEY_TITLE, artist.name)
                        // ALBUM_ART_URI and DISPLAY_ICON_URI written here are replaced by the
                        // url.toString() puts further down.
                        putString(
                            MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                            j_2.i(artist.avatarUrl, config)
                        )
                        putString(
                            "com.norrebex.gradientmusic.MEDIUM_ART_URI",
                            j_2.i(artist.mediumAvatarUrl, config)
                        )
                        putString(
                            "com.norrebex.gradientmusic.SMALL_ART_URI",
                            j_2.i(artist.smallAvatarUrl, config)
                        )
                        putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1L)
                        putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 0L)
                        putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", 2)
                        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, artist.name)
                        // subtitle fills both DISPLAY_SUBTITLE and DISPLAY_DESCRIPTION.
                        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, artist.subtitle)
                        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, artist.subtitle)
                        putString(
                            MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                            j_2.i(artist.avatarUrl, config)
                        )
                        putLong("com.norrebex.gradientmusic.IS_PRO", if (artist.isPro) 1L else 0L)
                        putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, 0L)
                        putString(
                            MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                            url.toString()
                        )
                        putString(
                            MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                            url.toString()
                        )
                        putString(
                            "com.example.android.uamp.JSON_ARTWORK_URI",
                            url.toString()
                        )
                    }.build().also {
                        // Copy all metadata into the description extras
                        it.description.extras?.putAll(it.bundle)
                    }
                } else {
                    null
                }
            }.filterNotNull().toList()

            // Categories go through the same from(genre = ...) mapping as genres, but every
            // category is kept, with no track count check.
            categoryItems = categoryCatalog.map { category ->
                val coverUrl = j_2.i(category.coverUrl, config)
                val url = Uri.parse(coverUrl)
                MediaMetadataCompat.Builder().apply {
                    from(genre = category)
                    putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                        url.toString()
                    )
                    putString(
                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                        url.toString()
                    )
                    putString(
                        "com.example.android.uamp.JSON_ARTWORK_URI",
                        url.toString()
                    )
                }.build().also {
                    // Copy all metadata into the description extras
                    it.description.extras?.putAll(it.bundle)
                }
            }.toList()

            // Flows keep their raw playerVideoUrl as MEDIA_URI and store the preview image only
            // under ALBUM_ART_URI.
            flowItems = flowCatalog.map { flow ->
                val featureUrl = j_2.i(flow.previewUrl, config)
                val url = Uri.parse(featureUrl)
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, flow.id)
                    putString(
                        MediaMetadataCompat.METADATA_KEY_MEDIA_URI,
                        flow.playerVideoUrl
                    )
                    // The include and exclude filters are stored as the text their toString
                    // returns, so a reader gets a string and must parse it back itself.
                    putString(
                        "com.norrebex.gradientmusic.GENRES_INCLUDE",
                        flow.genresInclude.toString()
                    )
                    putString(
                        "com.norrebex.gradientmusic.GENRES_EXCLUDE",
                        flow.genresExclude.toString()
                    )
                    putString(
                        "com.norrebex.gradientmusic.ARTISTS_INCLUDE",
                        flow.artistsInclude.toString()
                    )
                    putString(
                        "com.norrebex.gradientmusic.ARTISTS_EXCLUDE",
                        flow.artistsExclude.toString()
                    )

                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, flow.name)
                    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, flow.subtitle)
                    putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION,
                        flow.actionDescription
                    )
                    putString(
                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                        url.toString()
                    )
                }.build().also {
                    // Copy all metadata into the description extras
                    it.description.extras?.putAll(it.bundle)
                }
            }.toList()

            // Chores carry the same four filter strings as flows plus a timeline string, and no
            // artwork.
            choreItems = modeCatalog.map { mode ->
                MediaMetadataCompat.Builder().apply {
                    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mode.id)
                    putString("com.norrebex.gradientmusic.TIMELINE", mode.timeline)
                    putString(
                        "com.norrebex.gradientmusic.GENRES_INCLUDE",
                        mode.genresInclude.toString()
                    )
                    putString(
                        "com.norrebex.gradientmusic.GENRES_EXCLUDE",
                        mode.genresExclude.toString()
                    )
                    putString(
                        "com.norrebex.gradientmusic.ARTISTS_INCLUDE",
                        mode.artistsInclude.toString()
                    )
                    putString(
                        "com.norrebex.gradientmusic.ARTISTS_EXCLUDE",
                        mode.artistsExclude.toString()
                    )
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, mode.name)
                }.build().also {
                    // Copy all metadata into the description extras
                    it.description.extras?.putAll(it.bundle)
                }
            }.toList()

            // State 3 is set only after all six lists have been assigned.
            state = 3
        } else {
            // On a null catalog these fields are reset to empty lists and state becomes 4.
            trackItems = emptyList()
            genreItems = emptyList()
            artistItems = emptyList()
            flowItems = emptyList()
            choreItems = emptyList()
            state = 4
        }
    }

    /**
     * Returns a fresh TrackIterable; it reads trackItems when iterator() is called, not when the
     * iterable is made.
     */
    override fun getTracks(): Iterable<MediaMetadataCompat> =
        TrackIterable()

    /**
     * Like the other getters, this anonymous Iterable reads choreItems at iteration time, so a
     * held reference follows later reloads.
     */
    override fun getChores(): Iterable<MediaMetadataCompat> =
        object : Iterable<MediaMetadataCompat> {
            override fun iterator(): Iterator<MediaMetadataCompat> = this@AssetsSource.choreItems.iterator()
        }

    override fun getFlows(): Iterable<MediaMetadataCompat> =
        object : Iterable<MediaMetadataCompat> {
            override fun iterator(): Iterator<MediaMetadataCompat> = this@AssetsSource.flowItems.iterator()
        }

    override fun getArtists(): Iterable<MediaMetadataCompat> =
        object : Iterable<MediaMetadataCompat> {
            override fun iterator(): Iterator<MediaMetadataCompat> = this@AssetsSource.artistItems.iterator()
        }

    override fun getGenres(): Iterable<MediaMetadataCompat> =
        object : Iterable<MediaMetadataCompat> {
            override fun iterator(): Iterator<MediaMetadataCompat> = this@AssetsSource.genreItems.iterator()
        }

    /**
     * Inner so it can read the enclosing instance's trackItems field on each iterator() call.
     */
    inner class TrackIterable : Iterable<MediaMetadataCompat> {
        override fun iterator(): Iterator<MediaMetadataCompat> = trackItems.iterator()
    }
}
