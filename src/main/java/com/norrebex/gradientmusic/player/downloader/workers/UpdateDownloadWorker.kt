package com.norrebex.gradientmusic.player.downloader.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.norrebex.gradientmusic.model.db.entity.DownloadState
import repository.DownloadRepository

/**
 * Writes one state change that MusicDownloadService saw into the downloads table: the state code
 * and progress of the row, or, for a removed download (code 0), deletes the row.
 */
class UpdateDownloadWorker(
    context: Context,
    workerParameter: WorkerParameters,
    private val downloadRepository: DownloadRepository
) : CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        val downloadId = inputData.getString("download_id") ?: return Result.failure()
        val state = inputData.getInt("download_state", 0)
        if (state == 0) {
            downloadRepository.dao.deleteByIds(listOf(downloadId))
        } else {
            downloadRepository.dao.updateProgress(downloadId, inputData.getInt("download_progress", 0), state)
        }
        return Result.success()
    }

    companion object {
        fun enqueue(
            context: Context,
            downloadId: String,
            progress: Int,
            state: DownloadState
        ) {
            // Table codes: 1 queued, 2 downloading, 3 downloaded, 4 failed, 5 paused; 0 = no row.
            val code = when (state) {
                DownloadState.Queued -> 1
                is DownloadState.Downloading -> 2
                DownloadState.Downloaded -> 3
                is DownloadState.Failed -> 4
                is DownloadState.Paused -> 5
                else -> 0
            }
            // A state that carries its own progress keeps it; an unknown percentage (-1) is stored as 0.
            val storedProgress = when (state) {
                is DownloadState.InProgress -> state.progress
                is DownloadState.Failed -> state.progress
                else -> progress.coerceAtLeast(0)
            }
            val request = OneTimeWorkRequestBuilder<UpdateDownloadWorker>()
                .setInputData(
                    workDataOf(
                        "download_id" to downloadId,
                        "download_progress" to storedProgress,
                        "download_state" to code
                    )
                )
                .addTag("downloads")
                .build()
            // Updates of one download run one after another, in the order the service saw them.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork("update_download:$downloadId", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}
