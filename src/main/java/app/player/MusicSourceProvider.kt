/*
 * Loads a JsonCatalog through a chain of catalog sources and caches the first success for the
 * instance's lifetime. fetchFeatures runs on the IO dispatcher under a mutex, so concurrent
 * callers walk the recursive fallback one at a time and later callers see the cache. Failures are
 * recorded with the crash reporter before falling back.
 */
package app.player

import app.storage.PreferenceStore
import catalog.CatalogResults
import catalog.CatalogSource
import catalog.RemoteCatalogSource
import com.norrebex.gradientmusic.player.JsonCatalog
import crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MusicSourceProvider(
    val localSource: CatalogSource,
    private val remoteSource: CatalogSource,
    val fallbackSource: CatalogSource,
    preferenceStore: PreferenceStore
) {

    val prefetchEnabled = false
    private val mutex = Mutex()

    private var cachedCatalog: JsonCatalog? = null

    suspend fun fetchFeatures(sourcer: CatalogSource): Result<JsonCatalog> {
        return withContext(Dispatchers.IO) {
            val catalog = mutex.withLock {
                fetchFeaturesInternal(sourcer = sourcer)
            }
            catalog
        }
    }

    private suspend fun fetchFeaturesInternal(sourcer: CatalogSource): Result<JsonCatalog> {
        // Once a catalog is cached, every later call returns it, whichever source is passed in.
        if (cachedCatalog != null) {
            return Result.success(cachedCatalog!!)
        }
        val catalog = runCatching { CatalogResults.catalogOrThrow(sourcer.load()) }
        if (catalog.isFailure) {
            val logger = CrashReporter.get()
            val error = catalog.exceptionOrNull() ?: java.lang.RuntimeException("Unknown error")
            logger.record(error)
            // A RemoteCatalogSource failure retries with remoteSource, and a remoteSource failure
            // retries with fallbackSource; any other source returns the failure.
            return if (sourcer is RemoteCatalogSource) {
                fetchFeaturesInternal(sourcer = remoteSource)
            } else if (sourcer == remoteSource) {
                fetchFeaturesInternal(fallbackSource)
            } else {
                Result.failure(error)
            }
        } else {
            try {
                val json = catalog.getOrNull()
                if (json != null) {
                    cachedCatalog = json
                    // Catalogs from a remote or fallback source are saved through remoteSource;
                    // one loaded from remoteSource itself or another source is not saved again.
                    if (sourcer is RemoteCatalogSource || sourcer == fallbackSource) {
                        remoteSource.save(json)
                    }
                    return Result.success(json)
                } else if (sourcer is RemoteCatalogSource) {
                    return fetchFeaturesInternal(sourcer = remoteSource)
                } else if (sourcer == remoteSource) {
                    return fetchFeaturesInternal(fallbackSource)
                } else {
                    val logger = CrashReporter.get()
                    val error = java.lang.RuntimeException("Features is empty")
                    logger.record(error)
                    return Result.failure(error)
                }
            } catch (err: Throwable) {
                val logger = CrashReporter.get()
                logger.record(err)
                return Result.failure(err)
            }
        }
    }
}
