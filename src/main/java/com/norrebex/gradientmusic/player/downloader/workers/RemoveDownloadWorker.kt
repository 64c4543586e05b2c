/*
 * Removes downloads in the background, either one by id or all of them at once. enqueue packs the
 * optional id into the input data and schedules a one-time job under a unique name. doWork reads
 * that id back, deletes the matching rows through the repository's dao, then passes
 * MusicDownloadService and a remove action to g0_2.L. A null id picks the remove-all branch in
 * both methods.
 */
package com.norrebex.gradientmusic.player.downloader.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.dao.delete
import app.dao.deleteAll
import com.norrebex.gradientmusic.player.downloader.MusicDownloadService
import d7.i_2
import repository.DownloadRepository
import v7.g0_2

class RemoveDownloadWorker(
    private val context: Context,
    workerParameter: WorkerParameters,
    private val downloadRepository: DownloadRepository
) : CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        val downloadId = inputData.getString("download_id")
        if (downloadId != null) {
            // An id with no stored row ends the job as a success without touching the dao or the
            // service.
            val download = downloadRepository.getDownload(downloadId)
                ?: return Result.success()

            downloadRepository
                .dao
                .delete(listOf(downloadId))

            // The stored url, not the input id, is sent as content_id.
            g0_2.L(
                context,
                i_2.i(
                    context,
                    MusicDownloadService::class.java,
                    "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD"
                ).putExtra("content_id", download.url)
            )
        } else {
            downloadRepository
                .dao
                .deleteAll()

            g0_2.L(
                context,
                i_2.i(
                    context,
                    MusicDownloadService::class.java,
                    "com.google.android.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS"
                )
            )
        }
        return Result.success()
    }

    companion object {
        fun enqueue(
            context: Context,
            downloadId: String?
        ) {
            val data = workDataOf(
                "download_id" to downloadId
            )
            val request = OneTimeWorkRequestBuilder<RemoveDownloadWorker>()
                .setInputData(data)
                .addTag("downloads")
                .build()
            // Per-id work is named after the id, and REPLACE cancels a pending removal of that
            // same id. Remove-all uses KEEP, so a second request is dropped while one is still
            // pending.
            if (downloadId != null) {
                WorkManager
                    .getInstance(context)
                    .enqueueUniqueWork(downloadId, ExistingWorkPolicy.REPLACE, request)
            } else {
                WorkManager
                    .getInstance(context)
                    .enqueueUniqueWork("remove_all_downloads", ExistingWorkPolicy.KEEP, request)
            }
        }
    }
}
