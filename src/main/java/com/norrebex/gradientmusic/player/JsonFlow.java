/*
 * Holds one flow as read from JSON: id, name, subtitle, action description, preview and player
 * video links, and lists of genres and artists to include and exclude. The values sit in plain
 * fields with getters and setters.
 */
package com.norrebex.gradientmusic.player;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep public final class JsonFlow {

    private String id= "";
    private String name= "";
    private String subtitle;
    /**
     * Empty-string defaults stay in place when a key is missing from the JSON, while subtitle has
     * no default and stays null.
     */
    private String actionDescription= "";
    @SerializedName("previewURL")
    private String previewUrl = "";
    @SerializedName("playerVideoURL")
    private String playerVideoUrl = "";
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

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getActionDescription() {
        return this.actionDescription;
    }

    public final void setActionDescription(String actionDescription) {
        this.actionDescription = actionDescription;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public final String getPlayerVideoUrl() {
        return this.playerVideoUrl;
    }

    public final void setPlayerVideoUrl(String playerVideoUrl) {
        this.playerVideoUrl = playerVideoUrl;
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
     * The four lists start as one shared read-only empty list, so a flow without filter keys still
     * returns non-null lists. A value from the JSON replaces the field rather than adding to that
     * list.
     */
    public JsonFlow() {
        List emptyList = CollectionsKt.emptyList();
        this.genresInclude = emptyList;
        this.genresExclude = emptyList;
        this.artistsInclude = emptyList;
        this.artistsExclude = emptyList;
    }

}
