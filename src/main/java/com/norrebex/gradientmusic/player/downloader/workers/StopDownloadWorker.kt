/*
 * Queues a RemoveDownloadWorker job for every download currently in state 1 and always reports
 * success.
 */
package com.norrebex.gradientmusic.player.downloader.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.dao.getDownloadsByState
import repository.DownloadRepository

class StopDownloadWorker(
    context: Context,
    workerParameter: WorkerParameters,
    private val downloadRepository: DownloadRepository
) : CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        downloadRepository
            .dao
            .getDownloadsByState(1)
            .map { it.url }
            .takeIf { it.isNotEmpty() }
            ?.forEach {
                // Each url becomes both the work name and the download_id input, so repeated stops
                // replace pending removals rather than stack them.
                RemoveDownloadWorker.enqueue(downloadRepository.context, it)
            }
        return Result.success()
    }
}
