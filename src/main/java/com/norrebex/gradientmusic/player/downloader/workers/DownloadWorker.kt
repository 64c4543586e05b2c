package com.norrebex.gradientmusic.player.downloader.workers

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.dao.getDownloadsByState
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.util.Util
import com.norrebex.gradientmusic.player.downloader.MusicDownloadService
import repository.DownloadRepository

/**
 * Hands downloads to ExoPlayer through MusicDownloadService. It runs after StartDownloadWorker,
 * once the network is there. With an id in its input (a paused or unfinished download that
 * StartDownloadWorker passed on) it sends that one; otherwise it sends every queued (state 1) row.
 * The request id and uri are the audio url; its data is the display name, which the service shows
 * in its notifications.
 */
class DownloadWorker(
    context: Context,
    workerParameter: WorkerParameters,
    private val downloadRepository: DownloadRepository
) : CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        val downloadId = inputData.getString("download_id")
        if (downloadId != null) {
            sendDownload(downloadId, inputData.getString("download_name"))
            // A paused row counts as queued again until the service reports progress.
            val download = downloadRepository.getDownload(downloadId)
            if (download != null && download.state == 5) {
                downloadRepository.dao.updateStatusByIds(listOf(downloadId), 1)
            }
        } else {
            downloadRepository
                .dao
                .getDownloadsByState(1)
                .forEach { sendDownload(it.url, it.name) }
        }
        // No output: a StartDownloadWorker appended after this one must read only its own input.
        return Result.success()
    }

    private fun sendDownload(url: String, name: String?) {
        val request = DownloadRequest.Builder(url, Uri.parse(url))
            .setData(name?.let { Util.getUtf8Bytes(it) })
            .build()
        DownloadService.sendAddDownload(
            downloadRepository.context,
            MusicDownloadService::class.java,
            request,
            true
        )
    }
}
