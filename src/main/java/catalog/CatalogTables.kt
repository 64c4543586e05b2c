package catalog

import app.dao.ArtistDao
import app.dao.ChoreDao
import app.dao.FlowDao
import app.dao.FlowDao2
import app.dao.GenreDao
import com.norrebex.gradientmusic.model.db.MusicDatabase
import com.norrebex.gradientmusic.model.db.entity.Artist
import com.norrebex.gradientmusic.model.db.entity.Chore
import com.norrebex.gradientmusic.model.db.entity.FlowEntity
import com.norrebex.gradientmusic.model.db.entity.Genre
import com.norrebex.gradientmusic.model.db.entity.Track

// The catalogue tables as LocalCatalogSource reads them: MusicDatabase's DAOs under their accessor
// names, each with loadAll() giving every stored row of its table.

val MusicDatabase.flowDao: FlowDao2 get() = flowDao()

val MusicDatabase.downloadDao: ArtistDao get() = downloadDao()

val MusicDatabase.genreDao: GenreDao get() = genreDao()

val MusicDatabase.choreDao: FlowDao get() = choreDao()

val MusicDatabase.artistDao: ChoreDao get() = artistDao()

/** Every track, with its artists and genres filled in. */
fun FlowDao2.loadAll(): List<Track> = getTracks().map {
    it.track.apply {
        artists = it.artists
        genres = it.genres
    }
}

/** Every artist that has at least one track. */
fun ArtistDao.loadAll(): List<Artist> = getAllWithTrackCounts().map { it.artist }

/** Every genre that has at least one track. */
fun GenreDao.loadAll(): List<Genre> = getGenres().map { it.genre }

fun FlowDao.loadAll(): List<FlowEntity> = getAll()

fun ChoreDao.loadAll(): List<Chore> = getAll()
