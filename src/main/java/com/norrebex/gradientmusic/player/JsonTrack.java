/*
 * Holds one track as read from JSON: id, title, subtitle, audio link, three cover links, duration,
 * nested genre and artist objects, share link, pro flag and like status. Gson builds the nested
 * JsonGenre and JsonArtist entries from the same JSON in the same way as the track.
 */
package com.norrebex.gradientmusic.player;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep public final class JsonTrack {

    private String id= "";
    private String title= "";
    private String subtitle;
    /**
     * The JSON key audioURL fills audioUrl, and the URL keys below map the same way.
     */
    @SerializedName("audioURL")
    private String audioUrl = "";
    @SerializedName("coverURL")
    private String coverUrl = "";
    @SerializedName("smallCoverURL")
    private String smallCoverUrl = "";
    @SerializedName("mediumCoverURL")
    private String mediumCoverUrl = "";
    /**
     * Duration is stored as a long with no unit fixed here, and it defaults to 0 when the key is
     * absent.
     */
    private long duration;
    /**
     * Genres and artists are typed lists, so Gson turns each JSON element into a JsonGenre or
     * JsonArtist rather than a map.
     */
    private List<JsonGenre> genres;
    private List<JsonArtist> artists;
    @SerializedName("shareURL")
    private String shareUrl;
    private boolean isPro;
    private long likeStatus;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final String getSmallCoverUrl() {
        return this.smallCoverUrl;
    }

    public final void setSmallCoverUrl(String smallCoverUrl) {
        this.smallCoverUrl = smallCoverUrl;
    }

    public final String getMediumCoverUrl() {
        return this.mediumCoverUrl;
    }

    public final void setMediumCoverUrl(String mediumCoverUrl) {
        this.mediumCoverUrl = mediumCoverUrl;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final List<JsonGenre> getGenres() {
        return this.genres;
    }

    public final void setGenres(List<JsonGenre> genres) {
        this.genres = genres;
    }

    public final List<JsonArtist> getArtists() {
        return this.artists;
    }

    public final void setArtists(List<JsonArtist> artists) {
        this.artists = artists;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final boolean isPro() {
        return this.isPro;
    }

    public final void setPro(boolean isPro) {
        this.isPro = isPro;
    }

    public final long getLikeStatus() {
        return this.likeStatus;
    }

    public final void setLikeStatus(long likeStatus) {
        this.likeStatus = likeStatus;
    }

    /**
     * Both lists start as the same read-only empty list, so a track without genres or artists
     * gives empty lists rather than null. Calling add on that default list directly would throw.
     */
    public JsonTrack() {
        List emptyList = CollectionsKt.emptyList();
        this.genres = emptyList;
        this.artists = emptyList;
    }

}
