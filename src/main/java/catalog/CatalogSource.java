/*
 * Shared contract for catalog sources: load yields a catalog result, and save takes a JsonCatalog
 * with a coroutine Continuation.
 */
package catalog;

import com.norrebex.gradientmusic.player.JsonCatalog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CatalogSource {

    public abstract Object load();

    public abstract Object save(JsonCatalog catalog, Continuation<? super Unit> continuation);

}
