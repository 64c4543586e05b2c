/*
 * Moves the catalog between the database and JsonCatalog form. load reads five DAO tables, maps
 * each row through k_2 and builds a JsonCatalog; for any exception it instead returns what
 * CatalogResults.failure gives. save splits a JsonCatalog back into rows through the same DAOs.
 * The pairing must match in both methods: choreDao holds FlowEntity rows that load reads back as
 * flows, and artistDao holds Chore rows read back as chores.
 */
package catalog

import androidx.lifecycle.k_2
import com.norrebex.gradientmusic.model.db.MusicDatabase
import com.norrebex.gradientmusic.model.db.entity.Artist
import com.norrebex.gradientmusic.model.db.entity.Chore
import com.norrebex.gradientmusic.model.db.entity.FlowEntity
import com.norrebex.gradientmusic.model.db.entity.Genre
import com.norrebex.gradientmusic.model.db.entity.Track
import com.norrebex.gradientmusic.player.JsonCatalog
import kotlinx.coroutines.CoroutineScope as a0_2
import tg.k0_2
import kotlin.coroutines.CoroutineContext

class LocalCatalogSource(val database: MusicDatabase) : a0_2, CatalogSource {
    // Fails when the database holds no tracks
    override fun load(): Any = runCatching {
        // Any exception from a DAO read or a k_2 mapping also becomes the failure result, so the
        // return type is Any.
        val tracks = database.flowDao.loadAll().map(k_2::j)
        val artists = database.downloadDao.loadAll().map(k_2::e)
        val genres = database.genreDao.loadAll().map(k_2::i)
        val flows = database.choreDao.loadAll().map(k_2::h)
        val chores = database.artistDao.loadAll().map(k_2::f)
        // The fourth argument is always an empty list, so that part of the catalog is never
        // restored here.
        JsonCatalog(tracks, artists, genres, emptyList(), flows, chores)
            .takeIf { it.tracks.isNotEmpty() }
            ?: throw RuntimeException("Database is empty")
    }.getOrElse(CatalogResults::failure)

    override suspend fun save(catalog: JsonCatalog) {
        // Writes genres and artists first, then flows and chores, and finally each track on its
        // own through saveTrack.
        database.genreDao.insertAll(catalog.genres.map(Genre.Companion::fromJsonGenre))
        database.downloadDao.insertAll(catalog.artists.map(Artist.Companion::fromJsonArtist))
        database.choreDao.insertAll(catalog.flows.map { flow ->
            FlowEntity().apply {
                this.id = flow.id
                this.name = flow.name
                // A null subtitle is stored as an empty string, as are a track's null subtitle and
                // shareUrl below.
                this.subtitle = flow.subtitle ?: ""
                this.actionDescription = flow.actionDescription
                this.previewUrl = flow.previewUrl
                this.playerVideoUrl = flow.playerVideoUrl
                // Id lists are stored comma-joined, so [3, 7] becomes "3,7".
                this.genresInclude = flow.genresInclude.joinToString(",")
                this.genresExclude = flow.genresExclude.joinToString(",")
                this.artistsInclude = flow.artistsInclude.joinToString(",")
                this.artistsExclude = flow.artistsExclude.joinToString(",")
            }
        })
        // Despite its name, each lambda element here is a chore from catalog.chores.
        database.artistDao.insertAll(catalog.chores.map { flow ->
            Chore().apply {
                this.id = flow.id
                this.name = flow.name
                this.timeline = flow.timeline
                this.genresInclude = flow.genresInclude.joinToString(",")
                this.genresExclude = flow.genresExclude.joinToString(",")
                this.artistsInclude = flow.artistsInclude.joinToString(",")
                this.artistsExclude = flow.artistsExclude.joinToString(",")
            }
        })
        catalog.tracks.forEach { track ->
            database.flowDao.saveTrack(Track().apply {
                id = track.id
                title = track.title
                subtitle = track.subtitle ?: ""
                audioUrl = track.audioUrl
                coverUrl = track.coverUrl
                smallCoverUrl = track.smallCoverUrl
                mediumCoverUrl = track.mediumCoverUrl
                artists = ArrayList(track.artists.map(Artist.Companion::fromJsonArtist))
                genres = ArrayList(track.genres.map(Genre.Companion::fromJsonGenre))
                shareUrl = track.shareUrl ?: ""
                likeStatus = track.likeStatus
                isPro = track.isPro
                duration = track.duration
            })
        }
    }

    /**
     * The getter runs on every read, so each read combines k0_2.b with a fresh newJob() call.
     */
    override val coroutineContext: CoroutineContext get() = k0_2.b.plus(app.util.ArrayUtils.newJob())
}
