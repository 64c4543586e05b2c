/*
 * Decides whether to start, report or skip downloads, or else resumes queued ones. A single
 * download_id is checked against its stored row. With a download_ids array, each non-empty id that
 * has no stored row is started. With neither input, rows in state 5 are moved to state 1. Output
 * data is returned only in the resume case.
 */
package com.norrebex.gradientmusic.player.downloader.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.dao.getDownloadsByState
import app.dao.updateState
import repository.DownloadRepository

class StartDownloadWorker(
    context: Context,
    workerParameter: WorkerParameters,
    private val downloadRepository: DownloadRepository
) : CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        val downloadId = inputData.getString("download_id")
        val downloadName = inputData.getString("download_name")
        if (downloadId != null) {
            val download = downloadRepository.getDownload(downloadId)
            // An unfinished row in state 2, or any row in state 5, is returned as output keyed by
            // its url instead of being started again.
            if (download != null && ((download.progress != 100 && download.state == 2) || download.state == 5)) {
                val data = workDataOf(
                    "download_id" to download.url,
                    "download_name" to download.name
                )
                return Result.success(data)
            } else if (download != null && (download.progress == 100 || download.state == 3)) {
                return Result.success()
            } else if (downloadId.isNotEmpty()) {
                downloadRepository.startDownload(downloadId, downloadName)
            }
            return Result.success()
        } else {
            val downloadIds = inputData.getStringArray("download_ids")
            if (!downloadIds.isNullOrEmpty()) {
                downloadIds
                    .forEach { id ->
                        if (downloadRepository.getDownload(id) == null && id.isNotEmpty()) {
                            downloadRepository.startDownload(id, null)
                        }
                    }

                return Result.success()
            } else {
                downloadRepository
                    .dao
                    .getDownloadsByState(5)
                    .map { it.url }
                    .also {
                        // Every url read in state 5 goes to updateState with 1 in one call, even
                        // when the list is empty.
                        downloadRepository.dao.updateState(it, 1)
                    }
                return Result.success()
            }
        }
    }
}
