package repository

import android.content.Context
import app.dao.GenreDao
import app.data.relations.GenreWithCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** GenreRepository over the genre DAO; the query runs on the IO dispatcher. */
class DefaultGenreRepository(
    private val context: Context,
    private val dao: GenreDao
) : GenreRepository {

    override suspend fun search(query: String): List<GenreWithCount> = withContext(Dispatchers.IO) {
        dao.getGenresByName(query)
    }
}
