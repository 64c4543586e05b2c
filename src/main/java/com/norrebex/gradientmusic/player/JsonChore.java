/*
 * Holds one chore: an id, a name and a timeline string, plus genre and artist lists to include and
 * exclude. It has getters and setters and no other logic.
 */
package com.norrebex.gradientmusic.player;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep public final class JsonChore {

    private String id= "";
    private String name= "";
    /**
     * The three strings start empty rather than null; they become null only if a setter or
     * deserializer assigns null.
     */
    private String timeline= "";
    private List<String> genresInclude;
    private List<String> genresExclude;
    private List<String> artistsInclude;
    private List<String> artistsExclude;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getTimeline() {
        return this.timeline;
    }

    public final void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    public final List<String> getGenresInclude() {
        return this.genresInclude;
    }

    public final void setGenresInclude(List<String> genresInclude) {
        this.genresInclude = genresInclude;
    }

    public final List<String> getGenresExclude() {
        return this.genresExclude;
    }

    public final void setGenresExclude(List<String> genresExclude) {
        this.genresExclude = genresExclude;
    }

    public final List<String> getArtistsInclude() {
        return this.artistsInclude;
    }

    public final void setArtistsInclude(List<String> artistsInclude) {
        this.artistsInclude = artistsInclude;
    }

    public final List<String> getArtistsExclude() {
        return this.artistsExclude;
    }

    public final void setArtistsExclude(List<String> artistsExclude) {
        this.artistsExclude = artistsExclude;
    }

    /**
     * All four lists share one Kotlin emptyList, which is read-only, so callers must set a new
     * list before adding entries.
     */
    public JsonChore() {
        List emptyList = CollectionsKt.emptyList();
        this.genresInclude = emptyList;
        this.genresExclude = emptyList;
        this.artistsInclude = emptyList;
        this.artistsExclude = emptyList;
    }
}
