package app.dao;

import java.util.List;

/**
 * insertAll takes no continuation and returns List<Long>. The suspending insert is declared by
 * DownloadDao, the only DAO that implements it.
 */
public interface InsertDao<E> {
   List<Long> insertAll(List<? extends E> entities);
}
