package app.dao;

import java.util.List;

/**
 * insert takes a continuation and returns Object, while insertAll takes none and returns
 * List<Long>.
 */
public interface InsertDao<E> {
   Object insert(E entity, yf.c_2<? super Long> continuation);

   List<Long> insertAll(List<? extends E> entities);
}
