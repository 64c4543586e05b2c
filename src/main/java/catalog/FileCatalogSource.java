/*
 * Reads the catalog from the fixed asset file gmusic.json through AssetSource and parses it with
 * Gson into a JsonCatalog. load wraps readCatalog so that any error comes back as a Kotlin Result
 * failure object instead of being thrown. save accepts a catalog but stores nothing.
 */
package catalog;

import android.content.Context;

import com.google.gson.Gson;
import com.norrebex.gradientmusic.player.JsonCatalog;

import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import app.storage.AssetSource;

import tg.k0_2;

import app.util.ArrayUtils;

import kotlin.ResultKt;

public final class FileCatalogSource implements CoroutineScope, CatalogSource {

    public final String fileName;
    public final AssetSource storage;

    /**
     * Reads the whole asset as UTF-8 text before parsing. The reader is closed through
     * ArrayUtils.closeFinally on both the failing and the normal path, and the read error is
     * passed along when there is one.
     */
    public final JsonCatalog readCatalog(String fileName) throws IOException {
        InputStreamReader streamReader = new InputStreamReader(this.storage.openAsset(fileName), Charsets.UTF_8);
        BufferedReader reader;
        if ((Object) streamReader instanceof BufferedReader) {
            reader = (BufferedReader) (Object) streamReader;
        } else {
            reader = new BufferedReader(streamReader, 8192);
        }

        String content;
        try {
            content = TextStreamsKt.readText(reader);
        } catch (Throwable error) {
            ArrayUtils.closeFinally(reader, error);
            throw error;
        }
        ArrayUtils.closeFinally(reader, null);

        return new Gson().fromJson(content, JsonCatalog.class);
    }

    @Override
    public final Object load() {

        try {
            return this.readCatalog(fileName);
        } catch (Throwable error) {
            // The returned Object is either the JsonCatalog or this failure wrapper, so callers
            // must check which one they got.
            return ResultKt.createFailure(error);
        }

    }

    @Override
    public final Object save(JsonCatalog catalog, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public FileCatalogSource(Context context, AssetSource storage) {
        this.fileName = "gmusic.json";
        this.storage = storage;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // ArrayUtils.newJob() runs on every call, so each access builds a new context.
        return k0_2.b.plus(ArrayUtils.newJob());
    }
}
