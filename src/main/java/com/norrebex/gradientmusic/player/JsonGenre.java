/*
 * Holds one genre as read from JSON: id, name, three cover image links of different sizes,
 * subtitle, share link, pro flag and like status. It has getters and setters only.
 */
package com.norrebex.gradientmusic.player;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep public final class JsonGenre {

    private String id= "";
    private String name= "";
    @SerializedName("coverURL")
    private String coverUrl = "";
    @SerializedName("smallCoverURL")
    private String smallCoverUrl = "";
    @SerializedName("mediumCoverURL")
    private String mediumCoverUrl = "";
    /**
     * subtitle and shareUrl have no default, so unlike the empty-string fields they are null when
     * their keys are absent.
     */
    private String subtitle;
    @SerializedName("shareURL")
    private String shareUrl;
    private boolean isPro;
    /**
     * A missing likeStatus reads as 0 and a missing isPro as false.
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

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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
