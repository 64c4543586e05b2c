package repository

import android.content.Context
import app.dao.ArtistDao
import app.data.relations.ArtistWithCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** ArtistRepository over the artist DAO; the query runs on the IO dispatcher. */
class DefaultArtistRepository(
    private val context: Context,
    private val dao: ArtistDao
) : ArtistRepository {

    override suspend fun search(query: String): List<ArtistWithCount> = withContext(Dispatchers.IO) {
        dao.searchByName(query)
    }
}
