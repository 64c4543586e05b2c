package com.norrebex.gradientmusic.model.db.entity

/**
 * How far a track's download has got, as shown in lists and cards. The downloads table keeps it as
 * a state code and a percentage: 1 queued, 2 downloading, 3 downloaded, 4 failed, 5 paused; a
 * track with no row is not downloaded.
 */
sealed class DownloadState {

    /** Not looked up yet. */
    object Initial : DownloadState()

    object NotDownloaded : DownloadState()

    object Queued : DownloadState()

    /** Started but not finished; progress is the percent downloaded. */
    sealed class InProgress(@JvmField val progress: Int) : DownloadState()

    class Downloading(progress: Int) : InProgress(progress)

    class Paused(progress: Int) : InProgress(progress)

    object Downloaded : DownloadState()

    class Failed(@JvmField val progress: Int) : DownloadState()

    object Removed : DownloadState()

    companion object {
        /** Maps a row's state code and progress; a null state means there is no row. */
        @JvmStatic
        fun toDownloadState(state: Int?, progress: Int?): DownloadState = when (state) {
            null -> NotDownloaded
            1 -> Queued
            2 -> Downloading(progress ?: 0)
            3 -> Downloaded
            4 -> Failed(progress ?: 0)
            5 -> Paused(progress ?: 0)
            else -> NotDownloaded
        }
    }
}
