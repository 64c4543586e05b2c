package repository

import android.content.Context
import app.dao.DownloadDao
import com.norrebex.gradientmusic.model.db.entity.Download

/**
 * The downloads table as the workers and screens use it. A download is keyed by its audio url; its
 * row holds a state code (1 queued, 2 downloading, 3 downloaded, 4 failed, 5 paused) and the percent
 * downloaded. Handing queued rows to ExoPlayer is the job of DownloadWorker.
 */
class DownloadRepository(
    @JvmField val context: Context,
    @JvmField val dao: DownloadDao
) {

    /** The row for this url, or null when the track was never queued. */
    suspend fun getDownload(id: String): Download? = dao.getById(id)

    /**
     * Queues the track at this url: a new row in state 1 with no progress, stamped with the current
     * time so that queued downloads are handed over oldest first. An existing row is replaced.
     */
    suspend fun startDownload(id: String, name: String?) {
        dao.insert(Download(id, name, 0, 1, 0, System.currentTimeMillis()))
    }
}
