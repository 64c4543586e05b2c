/*
 * Searches tracks on the IO dispatcher, then fills in each hit's artists and genres from the same
 * DAO.
 */
package repository

import android.content.Context
import app.dao.FlowDao2
import com.norrebex.gradientmusic.model.db.entity.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** FlowRepository over the track DAO; the queries run on the IO dispatcher. */
class DefaultFlowRepository(
    private val context: Context,
    private val dao: FlowDao2
) : FlowRepository {

    override suspend fun search(query: String): List<Track> = withContext(Dispatchers.IO) {
        dao.searchTracks(query).map { track ->
            track.apply {
                // Two extra queries for each hit, so a search with 10 hits runs 21 queries; apply
                // changes and returns the same Track object.
                artists = dao.getArtistsForTrack(id)
                genres = dao.getGenresForTrack(id)
            }
        }
    }
}
