package com.norrebex.gradientmusic.model.db.entity;

import androidx.annotation.Keep;

/**
 * One row of the downloads table: the audio URL it is keyed by, an optional display name, the
 * percent downloaded, the state code (see DownloadState.Companion.toDownloadState), a failure
 * reason and the creation time in milliseconds, if known.
 */
@Keep
public final class Download {
    private final String url;
    private final String name;
    private final int progress;
    private final int state;
    private final int failureReason;
    private final Long createdAt;

    public Download(String url, String name, int progress, int state, int failureReason, Long createdAt) {
        this.url = url;
        this.name = name;
        this.progress = progress;
        this.state = state;
        this.failureReason = failureReason;
        this.createdAt = createdAt;
    }

    public final String getUrl() {
        return url;
    }

    public final String getName() {
        return name;
    }

    public final int getProgress() {
        return progress;
    }

    public final int getState() {
        return state;
    }

    public final int getFailureReason() {
        return failureReason;
    }

    public final Long getCreatedAt() {
        return createdAt;
    }
}
