package catalog;

import com.norrebex.gradientmusic.player.JsonCatalog;

import kotlin.ResultKt;

/**
 * CatalogSource.load() returns Kotlin's Result in its raw form: the catalogue itself (null for an
 * empty file), or a failure holding the exception. These two calls let Kotlin code build and read
 * that form.
 */
public final class CatalogResults {
    private CatalogResults() {
    }

    /** The raw failure for this exception, as load() returns it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The catalogue that load() returned, or the failure's exception thrown. */
    public static JsonCatalog catalogOrThrow(Object loaded) {
        ResultKt.throwOnFailure(loaded);
        return (JsonCatalog) loaded;
    }
}
