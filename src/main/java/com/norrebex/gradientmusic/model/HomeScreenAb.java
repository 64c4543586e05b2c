package com.norrebex.gradientmusic.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The home-screen A/B test parameters, read with Gson from a JSON string kept in the preferences:
 * the ids of the tracks to mark as trending and the ids of the genres and artists to show first, in
 * that order. A list missing from the JSON is null.
 */
@Keep public final class HomeScreenAb {

    private List<String> tracks;
    private List<String> genres;
    private List<String> artists;

    public final List<String> getTracks() {
        return this.tracks;
    }

    public final List<String> getGenres() {
        return this.genres;
    }

    public final List<String> getArtists() {
        return this.artists;
    }
}
