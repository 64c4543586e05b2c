package com.norrebex.gradientmusic.player;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The whole catalogue as the catalogue sources read it with Gson (gmusic.json, the remote
 * features.json) and as the database gives it back: tracks, artists, genres, categories, flows and
 * chores. A list missing from the JSON stays empty.
 */
@Keep public final class JsonCatalog {

    private List<JsonTrack> tracks;
    private List<JsonArtist> artists;
    private List<JsonGenre> genres;
    /**
     * Same shape as a genre. The database does not store this list.
     */
    private List<JsonGenre> categories;
    private List<JsonFlow> flows;
    private List<JsonChore> chores;

    public JsonCatalog(List<JsonTrack> tracks, List<JsonArtist> artists, List<JsonGenre> genres,
                       List<JsonGenre> categories, List<JsonFlow> flows, List<JsonChore> chores) {
        this.tracks = tracks;
        this.artists = artists;
        this.genres = genres;
        this.categories = categories;
        this.flows = flows;
        this.chores = chores;
    }

    /**
     * Used by Gson, which then sets the lists present in the JSON.
     */
    public JsonCatalog() {
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    public final List<JsonTrack> getTracks() {
        return this.tracks;
    }

    public final List<JsonArtist> getArtists() {
        return this.artists;
    }

    public final List<JsonGenre> getGenres() {
        return this.genres;
    }

    public final List<JsonGenre> getCategories() {
        return this.categories;
    }

    public final List<JsonFlow> getFlows() {
        return this.flows;
    }

    public final List<JsonChore> getChores() {
        return this.chores;
    }
}
