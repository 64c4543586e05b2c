/*
 * Mutable record of a chore: an id, a name, a timeline string, and four strings holding genre and
 * artist include and exclude values. It is filled only through its setters, each of which passes
 * the new value to NullChecks.checkNotNull before storing it, and every field starts as an empty
 * string, so an untouched instance has no null fields.
 */
package com.norrebex.gradientmusic.model.db.entity;

import androidx.annotation.Keep;

import y.NullChecks;

@Keep
public final class Chore {

    private String id = "";
    private String name = "";
    private String timeline = "";
    /**
     * Include and exclude values are kept as raw strings; this class neither parses them nor
     * checks them against each other.
     */
    private String genresInclude = "";
    private String genresExclude = "";
    private String artistsInclude = "";
    private String artistsExclude = "";

    /**
     * Factory has no members here, so the shared Companion offers no builder and instances come
     * from the default constructor.
     */
    public static final Factory Companion = new Factory();

    public static final class Factory {
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        NullChecks.checkNotNull(id, "<set-?>");
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        NullChecks.checkNotNull(name, "<set-?>");
        this.name = name;
    }

    public final String getTimeline() {
        return timeline;
    }

    public final void setTimeline(String timeline) {
        NullChecks.checkNotNull(timeline, "<set-?>");
        this.timeline = timeline;
    }

    public final String getGenresInclude() {
        return genresInclude;
    }

    public final void setGenresInclude(String genresInclude) {
        NullChecks.checkNotNull(genresInclude, "<set-?>");
        this.genresInclude = genresInclude;
    }

    public final String getGenresExclude() {
        return genresExclude;
    }

    public final void setGenresExclude(String genresExclude) {
        NullChecks.checkNotNull(genresExclude, "<set-?>");
        this.genresExclude = genresExclude;
    }

    public final String getArtistsInclude() {
        return artistsInclude;
    }

    public final void setArtistsInclude(String artistsInclude) {
        NullChecks.checkNotNull(artistsInclude, "<set-?>");
        this.artistsInclude = artistsInclude;
    }

    public final String getArtistsExclude() {
        return artistsExclude;
    }

    public final void setArtistsExclude(String artistsExclude) {
        NullChecks.checkNotNull(artistsExclude, "<set-?>");
        this.artistsExclude = artistsExclude;
    }
}
