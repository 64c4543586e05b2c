@file:JvmName("DownloadDaoCalls")

package app.dao

import com.norrebex.gradientmusic.model.db.entity.Download

/*
 * The names that the download workers call on DownloadDao, each handed on to the DAO method that
 * runs the query.
 */

/** Rows in the given state code, oldest first. */
suspend fun DownloadDao.getDownloadsByState(state: Int): List<Download> = getByStatus(state)

/** Sets the state code of the rows with these urls. */
suspend fun DownloadDao.updateState(urls: List<String>, state: Int) = updateStatusByIds(urls, state)

/** Deletes the rows with these urls. */
suspend fun DownloadDao.delete(urls: List<String>) = deleteByIds(urls)

/** Deletes every row. */
suspend fun DownloadDao.deleteAll() = clearAll()
