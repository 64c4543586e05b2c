/*
 * Download data access for coroutine callers. Methods taking a Continuation follow Kotlin's
 * suspend convention and return either the result or a suspension marker. observeAll returns a
 * Flow of the download list.
 */
package app.dao;

import com.norrebex.gradientmusic.model.db.entity.Download;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DownloadDao {

    Object insert(Download entity, Continuation<? super Long> continuation);

    Object clearAll(Continuation<? super Unit> $completion);

    kotlinx.coroutines.flow.Flow<List<Download>> observeAll();

    Object getById(String id, Continuation<? super Download> $completion) throws Exception;

    Object deleteByIds(List<String> ids, Continuation<? super Unit> $completion);

    Object getByStatus(int status, Continuation<? super List<Download>> $completion) throws Exception;

    Object getByRowIds(Integer[] ids, Continuation $completion) throws Exception;

    Object updateStatusByIds(List<String> ids, int status, Continuation<? super Unit> $completion);

    /**
     * Here download rows are matched by url rather than by id.
     */
    Object updateProgress(String url, int progress, int state, Continuation<? super Unit> $completion);

}
