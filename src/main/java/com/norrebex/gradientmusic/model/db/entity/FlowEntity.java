/*
 * Mutable record for a flow: id and name, subtitle and action text, a preview URL and a player
 * video URL, plus genre and artist include and exclude strings. It has no factory method, so it is
 * populated by calling the setters after the no-argument constructor. Each String field starts
 * empty and each setter hands its argument to NullChecks.checkNotNull before assignment, so absent
 * values should be given as "" rather than null.
 */
package com.norrebex.gradientmusic.model.db.entity;

import androidx.annotation.Keep;

import y.NullChecks;

@Keep
public final class FlowEntity {

    private String id = "";
    private String name = "";
    private String subtitle = "";
    private String actionDescription = "";
    /**
     * Both media URLs are stored exactly as given with no format check; each starts as an empty
     * string.
     */
    private String previewUrl = "";
    private String playerVideoUrl = "";
    /**
     * Filter values stay as unparsed strings; nothing here reconciles an include value with its
     * matching exclude value.
     */
    private String genresInclude = "";
    private String genresExclude = "";
    private String artistsInclude = "";
    private String artistsExclude = "";

    /**
     * Shared Factory instance; Factory is empty, so it adds no behaviour.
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

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String subtitle) {
        NullChecks.checkNotNull(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    public final String getActionDescription() {
        return actionDescription;
    }

    public final void setActionDescription(String actionDescription) {
        NullChecks.checkNotNull(actionDescription, "<set-?>");
        this.actionDescription = actionDescription;
    }

    public final String getPreviewUrl() {
        return previewUrl;
    }

    public final void setPreviewUrl(String previewUrl) {
        NullChecks.checkNotNull(previewUrl, "<set-?>");
        this.previewUrl = previewUrl;
    }

    public final String getPlayerVideoUrl() {
        return playerVideoUrl;
    }

    public final void setPlayerVideoUrl(String playerVideoUrl) {
        NullChecks.checkNotNull(playerVideoUrl, "<set-?>");
        this.playerVideoUrl = playerVideoUrl;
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
