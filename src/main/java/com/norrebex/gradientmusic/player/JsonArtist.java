/*
 * Carries one artist's id, name, subtitle, avatar and share links, pro flag and like status in
 * fields with getters and setters, and has no logic beyond storing values.
 */
package com.norrebex.gradientmusic.player;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep public final class JsonArtist {

    /**
     * Text fields start as an empty string, so a key absent from the JSON leaves a non-null value.
     * An explicit JSON null still overwrites it with null.
     */
    private String id= "";
    private String name= "";
    /**
     * subtitle and shareUrl have no default and stay null when their keys are absent.
     */
    private String subtitle;
    @SerializedName("avatarURL")
    private String avatarUrl = "";
    @SerializedName("smallAvatarURL")
    private String smallAvatarUrl = "";
    @SerializedName("mediumAvatarURL")
    private String mediumAvatarUrl = "";
    @SerializedName("shareURL")
    private String shareUrl;
    private boolean isPro;
    /**
     * When the key is absent, likeStatus stays 0 and isPro stays false.
     */
    private long likeStatus;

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

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final String getSmallAvatarUrl() {
        return this.smallAvatarUrl;
    }

    public final void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public final String getMediumAvatarUrl() {
        return this.mediumAvatarUrl;
    }

    public final void setMediumAvatarUrl(String mediumAvatarUrl) {
        this.mediumAvatarUrl = mediumAvatarUrl;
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
}
