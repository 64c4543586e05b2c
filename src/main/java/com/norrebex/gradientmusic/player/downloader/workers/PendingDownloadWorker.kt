package com.norrebex.gradientmusic.player.downloader.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import repository.DownloadRepository
import kotlin.math.roundToInt

/**
 * Brings pending rows (1 queued, 2 downloading) in line with ExoPlayer's download index, for
 * changes the service did not see (the app was not running): a finished download becomes 3, a
 * failed one 4, a stopped one 5; a row in state 2 that ExoPlayer no longer knows becomes paused (5),
 * so that StartDownloadWorker can resume it. Queued rows ExoPlayer has not got yet stay queued for
 * DownloadWorker.
 */
class PendingDownloadWorker(
    context: Context,
    workerParameter: WorkerParameters,
    private val downloadManager: DownloadManager,
    private val downloadRepository: DownloadRepository
) : CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        val dao = downloadRepository.dao
        val pending = dao.getByStatus(1) + dao.getByStatus(2)
        pending.forEach { row ->
            val download = downloadManager.downloadIndex.getDownload(row.url)
            when {
                download == null -> if (row.state == 2) {
                    dao.updateStatusByIds(listOf(row.url), 5)
                }
                download.state == Download.STATE_COMPLETED -> dao.updateProgress(row.url, 100, 3)
                download.state == Download.STATE_FAILED -> dao.updateProgress(row.url, percent(download), 4)
                download.state == Download.STATE_STOPPED -> dao.updateProgress(row.url, percent(download), 5)
            }
        }
        return Result.success()
    }

    /** The percent downloaded, with an unknown percentage (-1) as 0. */
    private fun percent(download: Download): Int =
        download.percentDownloaded.coerceAtLeast(0f).roundToInt()
}
