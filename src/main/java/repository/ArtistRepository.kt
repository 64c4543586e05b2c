package repository

import app.data.relations.ArtistWithCount

/** Artist search over the stored catalogue (the search screen's artists provider). */
interface ArtistRepository : providers.ArtistsProvider {

    /** Artists whose name contains the query, each with its number of tracks. */
    override suspend fun search(query: String): List<ArtistWithCount>
}
