package com.norrebex.gradientmusic.player.downloader.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import kotlinx.coroutines.delay
import repository.DownloadRepository
import kotlin.math.roundToInt

/**
 * Copies the percent downloaded of every running ExoPlayer download into its row (state 2), once a
 * second, until none is downloading. MusicDownloadService starts it as the unique work
 * "download_progress" when a download starts.
 */
class UpdateDownloadProgressWorker(
    context: Context,
    workerParameter: WorkerParameters,
    private val downloadManager: DownloadManager,
    private val downloadRepository: DownloadRepository
) : CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        while (true) {
            val downloading = downloadManager
                .currentDownloads
                .filter { it.state == Download.STATE_DOWNLOADING }
            if (downloading.isEmpty()) {
                return Result.success()
            }
            downloading.forEach {
                // An unknown percentage (-1) is stored as 0.
                downloadRepository.dao.updateProgress(
                    it.request.id,
                    it.percentDownloaded.coerceAtLeast(0f).roundToInt(),
                    2
                )
            }
            delay(1000L)
        }
    }
}
