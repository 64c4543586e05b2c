/*
 * Runs three provider searches for one query on SearchViewModel and turns their results into UI
 * item models, each marked with its favorite state, then emits them together as one SearchResult.
 * collect does the work against a given FlowCollector, and asFlow wraps it in a cold flow, so
 * every new collector repeats all three searches.
 */
package search

import app.di.MediaItemData
import app.genres.GenreItemData
import artist2.ArtistItem
import kotlinx.coroutines.flow.FlowCollector

/* Emits the tracks, artists and genres matching the query, or the empty result for a blank query */
class SearchResultsCollector(val query: String?, val viewModel: SearchViewModel) {

    suspend fun collect(scope: FlowCollector<SearchResult>) {
        // Null or empty queries emit SearchResult.EMPTY and return before any provider is queried.
        if (query.isNullOrEmpty()) {
            return scope.emit(SearchResult.EMPTY)
        }
        val favoritesManager = viewModel.favoritesManager

        val tracks = viewModel.tracksProvider.search(query).map { track ->
            MediaItemData(
                id = track.id,
                title = track.title,
                subtitle = if (track.subtitle.isNotEmpty()) track.subtitle else track.artists.firstOrNull()?.name ?: "",
                audioUrl = track.audioUrl,
                coverUrl = track.coverUrl,
                playing = false,
                favorite = favoritesManager.getFavorite(track.id),
                selected = false,
                isPro = track.isPro,
                genreId = track.genres.firstOrNull()?.id ?: "",
                artistId = track.artists.firstOrNull()?.id ?: ""
            )
        }

        val artists = viewModel.artistsProvider.search(query).map { artist ->
            ArtistItem(
                id = artist.artist.id,
                name = artist.artist.name,
                role = artist.artist.subtitle,
                count = artist.count,
                avatar = artist.artist.avatarUrl,
                mediumAvatar = artist.artist.mediumAvatarUrl,
                smallAvatar = artist.artist.smallAvatarUrl,
                favorite = favoritesManager.getFavorite(artist.artist.id)
            )
        }

        val genres = viewModel.genresProvider.search(query).map { genre ->
            GenreItemData(
                id = genre.genre.id,
                name = genre.genre.name,
                cover = genre.genre.coverUrl,
                description = genre.genre.subtitle,
                count = genre.count,
                favorite = favoritesManager.getFavorite(genre.genre.id),
                isPro = genre.genre.isPro
            )
        }

        // Exactly one SearchResult is emitted, after all three searches finish, holding tracks,
        // artists and genres in that order.
        scope.emit(
            SearchResult(
                query,
                tracks,
                artists,
                genres
            )
        )
    }

    /** The search as a cold flow, as SearchViewModel's query mapping collects it. */
    fun asFlow(): kotlinx.coroutines.flow.Flow<SearchResult> = kotlinx.coroutines.flow.flow { collect(this) }
}
