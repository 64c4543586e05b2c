package repository

import com.norrebex.gradientmusic.model.db.entity.Track

/** Track search over the stored catalogue (the search screen's tracks provider). */
interface FlowRepository : providers.TracksProvider {

    /** Tracks whose title contains the query, each with its artists and genres. */
    override suspend fun search(query: String): List<Track>
}
