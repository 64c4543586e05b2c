/*
 * Mutable record of one track: text and media URLs, a duration, a like status, a pro flag, and the
 * Artist and Genre lists it links to. It has no builder, so callers use the no-argument
 * constructor and setters. Every String field starts as "", both list fields start as
 * EmptyLists.EMPTY, and every String and List setter passes its argument to
 * NullChecks.checkNotNull before storing it. Artist and Genre entries are stored as given; this
 * class never converts or checks them.
 */
package com.norrebex.gradientmusic.model.db.entity;

import androidx.annotation.Keep;

import java.util.List;

import vf.EmptyLists;

import y.NullChecks;

@Keep
public final class Track {

    private String id = "";
    private String title = "";
    private String subtitle = "";
    private String audioUrl = "";
    private String coverUrl = "";
    private String smallCoverUrl = "";
    private String mediumCoverUrl = "";
    private String shareUrl = "";
    /**
     * Raw long stored by the setter with no range check; 0 until set.
     */
    private long duration;
    private long likeStatus;
    private boolean isPro;
    /**
     * Both lists start as EmptyLists.EMPTY instead of null, so getArtists and getGenres return a
     * list even on a new Track.
     */
    private List<Artist> artists = EmptyLists.EMPTY;
    private List<Genre> genres = EmptyLists.EMPTY;

    public static final Factory Companion = new Factory();

    /**
     * Factory is empty, so Companion gives no construction helper for Track.
     */
    public static final class Factory {
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        NullChecks.checkNotNull(id, "<set-?>");
        this.id = id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        NullChecks.checkNotNull(title, "<set-?>");
        this.title = title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String subtitle) {
        NullChecks.checkNotNull(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    public final String getAudioUrl() {
        return audioUrl;
    }

    public final void setAudioUrl(String audioUrl) {
        NullChecks.checkNotNull(audioUrl, "<set-?>");
        this.audioUrl = audioUrl;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        NullChecks.checkNotNull(coverUrl, "<set-?>");
        this.coverUrl = coverUrl;
    }

    public final String getSmallCoverUrl() {
        return smallCoverUrl;
    }

    public final void setSmallCoverUrl(String smallCoverUrl) {
        NullChecks.checkNotNull(smallCoverUrl, "<set-?>");
        this.smallCoverUrl = smallCoverUrl;
    }

    public final String getMediumCoverUrl() {
        return mediumCoverUrl;
    }

    public final void setMediumCoverUrl(String mediumCoverUrl) {
        NullChecks.checkNotNull(mediumCoverUrl, "<set-?>");
        this.mediumCoverUrl = mediumCoverUrl;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public final void setShareUrl(String shareUrl) {
        NullChecks.checkNotNull(shareUrl, "<set-?>");
        this.shareUrl = shareUrl;
    }

    public final long getDuration() {
        return duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final long getLikeStatus() {
        return likeStatus;
    }

    public final void setLikeStatus(long likeStatus) {
        this.likeStatus = likeStatus;
    }

    public final boolean isPro() {
        return isPro;
    }

    public final void setPro(boolean pro) {
        isPro = pro;
    }

    public final List<Artist> getArtists() {
        return artists;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getArtists; setGenres behaves the same way.
     */
    public final void setArtists(List<Artist> artists) {
        NullChecks.checkNotNull(artists, "<set-?>");
        this.artists = artists;
    }

    public final List<Genre> getGenres() {
        return genres;
    }

    public final void setGenres(List<Genre> genres) {
        NullChecks.checkNotNull(genres, "<set-?>");
        this.genres = genres;
    }
}
