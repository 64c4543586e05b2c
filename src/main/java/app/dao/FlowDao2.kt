package app.dao

import app.data.relations.TrackArtistJoin
import app.data.relations.TrackGenreJoin
import app.data.relations.TrackWithArtistsAndGenres
import com.norrebex.gradientmusic.model.db.entity.Artist
import com.norrebex.gradientmusic.model.db.entity.Genre
import com.norrebex.gradientmusic.model.db.entity.Track

/**
 * Track DAO over the tracks table and its tracks_artists and tracks_genres join tables, built by
 * TrackDaoImpl. The two transactional methods have their bodies in TrackSaver.
 */
interface FlowDao2 {

    fun searchTracks(str: String): List<Track>

    suspend fun insertTrack(track: Any): Long

    fun insertTrackArtists(vararg joins: TrackArtistJoin): List<Long>

    fun insertTrackGenres(vararg joins: TrackGenreJoin): List<Long>

    /** Saves the track together with its links to its artists and genres, in one transaction. */
    suspend fun saveTrack(track: Track)

    fun getTracks(): List<TrackWithArtistsAndGenres>

    /** The track with this id, with its artists and genres filled in; empty if there is none. */
    fun getTracksById(id: String): List<Track>

    fun getGenresForTrack(id: String): List<Genre>

    fun getArtistsForTrack(id: String): List<Artist>

    object TrackSaver {

        /** The artists and genres must already be stored, as the links point at them. */
        @JvmStatic
        suspend fun saveTrack(dao: FlowDao2, track: Track) {
            dao.insertTrack(track)
            dao.insertTrackArtists(*track.artists.map { TrackArtistJoin(track.id, it.id) }.toTypedArray())
            dao.insertTrackGenres(*track.genres.map { TrackGenreJoin(track.id, it.id) }.toTypedArray())
        }

        @JvmStatic
        fun getTracksById(dao: FlowDao2, id: String): List<Track> =
            dao.getTracks().filter { it.track.id == id }.map {
                it.track.apply {
                    artists = it.artists
                    genres = it.genres
                }
            }
    }
}
