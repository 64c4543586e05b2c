/*
 * Holds one artist's identity, display text, three avatar URL variants, share URL, like status and
 * pro flag as a mutable bean. Instances come either from the no-argument constructor followed by
 * setters, or from Companion.fromJsonArtist, which copies each field from a JsonArtist through
 * those same setters. Every String field starts as an empty string, and every String setter passes
 * its argument to NullChecks.checkNotNull before storing it, so callers should supply "" rather
 * than null for absent text.
 */
package com.norrebex.gradientmusic.model.db.entity;

import androidx.annotation.Keep;

import com.norrebex.gradientmusic.player.JsonArtist;

import y.NullChecks;

@Keep
public final class Artist {

    private String id = "";
    private String name = "";
    private String subtitle = "";
    private String avatarUrl = "";
    private String smallAvatarUrl = "";
    private String mediumAvatarUrl = "";
    private String shareUrl = "";
    /**
     * Copied as-is from JsonArtist with no range check; stays 0 until set, and isPro stays false.
     */
    private long likeStatus;
    private boolean isPro;

    /**
     * Shared Factory instance with no state of its own, giving static-style access to
     * fromJsonArtist.
     */
    public static final Factory Companion = new Factory();

    public static final class Factory {

        /**
         * Builds a new Artist field by field through the setters. Only subtitle and shareUrl get a
         * null fallback: a JsonArtist whose subtitle is null yields subtitle "", while id, name
         * and the three avatar URLs go straight to the checked setters with no fallback.
         */
        public final Artist fromJsonArtist(JsonArtist jsonArtist) {
            NullChecks.checkNotNull(jsonArtist, "jsonArtist");
            Artist artist = new Artist();
            artist.setId(jsonArtist.getId());
            artist.setName(jsonArtist.getName());
            String subtitle = jsonArtist.getSubtitle();
            artist.setSubtitle(subtitle != null ? subtitle : "");
            artist.setAvatarUrl(jsonArtist.getAvatarUrl());
            artist.setSmallAvatarUrl(jsonArtist.getSmallAvatarUrl());
            artist.setMediumAvatarUrl(jsonArtist.getMediumAvatarUrl());
            String shareUrl = jsonArtist.getShareUrl();
            artist.setShareUrl(shareUrl != null ? shareUrl : "");
            artist.setLikeStatus(jsonArtist.getLikeStatus());
            artist.setPro(jsonArtist.isPro());
            return artist;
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

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final void setAvatarUrl(String avatarUrl) {
        NullChecks.checkNotNull(avatarUrl, "<set-?>");
        this.avatarUrl = avatarUrl;
    }

    public final String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public final void setSmallAvatarUrl(String smallAvatarUrl) {
        NullChecks.checkNotNull(smallAvatarUrl, "<set-?>");
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public final String getMediumAvatarUrl() {
        return mediumAvatarUrl;
    }

    public final void setMediumAvatarUrl(String mediumAvatarUrl) {
        NullChecks.checkNotNull(mediumAvatarUrl, "<set-?>");
        this.mediumAvatarUrl = mediumAvatarUrl;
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
