package repository

import app.data.relations.GenreWithCount

/** Genre search over the stored catalogue (the search screen's genres provider). */
interface GenreRepository : providers.GenresProvider {

    /** Genres whose name contains the query, each with its number of tracks. */
    override suspend fun search(query: String): List<GenreWithCount>
}
