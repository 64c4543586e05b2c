/*
 * Holds one genre's id, name, subtitle, three cover URL variants, share URL, like status and pro
 * flag as a mutable bean. Its fields mirror Artist's layout, with cover rather than avatar URLs.
 * Objects are made either with the no-argument constructor plus setters or by
 * Companion.fromJsonGenre, which copies a JsonGenre through those same setters. Each String field
 * starts as "" and each String setter passes its value to NullChecks.checkNotNull before storing
 * it.
 */
package com.norrebex.gradientmusic.model.db.entity;

import androidx.annotation.Keep;

import com.norrebex.gradientmusic.player.JsonGenre;

import y.NullChecks;

@Keep
public final class Genre {

    private String id = "";
    private String name = "";
    private String subtitle = "";
    private String coverUrl = "";
    private String smallCoverUrl = "";
    private String mediumCoverUrl = "";
    private String shareUrl = "";
    /**
     * Copied unchanged from JsonGenre with no range check; defaults to 0, and isPro to false.
     */
    private long likeStatus;
    private boolean isPro;

    public static final Factory Companion = new Factory();

    public static final class Factory {

        /**
         * Creates a fresh Genre on each call. subtitle and shareUrl fall back to "" when the
         * JsonGenre returns null, so a genre with no share link gets shareUrl ""; id, name and the
         * three cover URLs are passed straight to the checked setters with no fallback.
         */
        public final Genre fromJsonGenre(JsonGenre jsonGenre) {
            NullChecks.checkNotNull(jsonGenre, "jsonGenre");
            Genre genre = new Genre();
            genre.setId(jsonGenre.getId());
            genre.setName(jsonGenre.getName());
            String subtitle = jsonGenre.getSubtitle();
            genre.setSubtitle(subtitle != null ? subtitle : "");
            genre.setCoverUrl(jsonGenre.getCoverUrl());
            genre.setSmallCoverUrl(jsonGenre.getSmallCoverUrl());
            genre.setMediumCoverUrl(jsonGenre.getMediumCoverUrl());
            String shareUrl = jsonGenre.getShareUrl();
            genre.setShareUrl(shareUrl != null ? shareUrl : "");
            genre.setLikeStatus(jsonGenre.getLikeStatus());
            genre.setPro(jsonGenre.isPro());
            return genre;
        }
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
        this.isPro = pro;
    }

}
