package search

import app.genres.GenreItemData
import artist2.ArtistItem
import app.di.MediaItemData

// The list items of a search result under the parameter names SearchResultsCollector builds them
// with; each hands its values, in order, to the constructor of the class of the same name.

/** A found track, not yet playing and not yet looked up for downloads. */
fun MediaItemData(
    id: String,
    title: String,
    subtitle: String,
    audioUrl: String?,
    coverUrl: String,
    playing: Boolean,
    favorite: Boolean?,
    selected: Boolean,
    isPro: Boolean,
    genreId: String,
    artistId: String
): MediaItemData = MediaItemData(id, title, subtitle, audioUrl, coverUrl, playing, favorite, selected, isPro, genreId, artistId, 4096)

/** A found artist; role is its subtitle, count its number of tracks. */
fun ArtistItem(
    id: String,
    name: String,
    role: String,
    count: Int,
    avatar: String,
    mediumAvatar: String,
    smallAvatar: String,
    favorite: Boolean?
): ArtistItem = ArtistItem(id, name, role, count, avatar, mediumAvatar, smallAvatar, favorite)

/** A found genre; cover is its art, description its subtitle, count its number of tracks. */
fun GenreItemData(
    id: String,
    name: String,
    cover: String,
    description: String,
    count: Int,
    favorite: Boolean?,
    isPro: Boolean
): GenreItemData = GenreItemData(id, name, description, count, cover, favorite, isPro)
