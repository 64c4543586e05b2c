package providers

import app.data.relations.ArtistWithCount
import app.data.relations.GenreWithCount
import com.norrebex.gradientmusic.model.db.entity.Track

/** The search screen's view of the track repository (repository.FlowRepository). */
interface TracksProvider {
    suspend fun search(query: String): List<Track>
}

/** The search screen's view of the artist repository (repository.ArtistRepository). */
interface ArtistsProvider {
    suspend fun search(query: String): List<ArtistWithCount>
}

/** The search screen's view of the genre repository (repository.GenreRepository). */
interface GenresProvider {
    suspend fun search(query: String): List<GenreWithCount>
}
