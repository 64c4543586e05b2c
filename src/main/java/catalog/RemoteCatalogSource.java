/*
 * Fetches the catalog over HTTP with OkHttp from a URL kept in preferences and parses the body
 * with Gson into a JsonCatalog. load runs the request synchronously on the calling thread. It
 * reports each failure through f.a().b and returns it as a Kotlin Result failure object rather
 * than throwing. save accepts a catalog but sends nothing.
 */
package catalog;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.norrebex.gradientmusic.player.JsonCatalog;

import okhttp3.internal.connection.RealCall;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import okio.BufferedSource;

import okhttp3.OkHttpClient;

import tg.k0_2;

import ub.f;

import app.storage.PreferenceStore;

import app.util.ArrayUtils;

import kotlin.ResultKt;

public final class RemoteCatalogSource implements CoroutineScope, CatalogSource {

    public final String url;
    public final OkHttpClient httpClient;

    @Override
    public final Object load() {
        Exception ex;

        try {

            Request.Builder builder = new Request.Builder();

            // HttpUrl.get throws IllegalArgumentException for a malformed preference value, and
            // the outer catch turns that into a failure result.
            HttpUrl.Builder urlBuilder = HttpUrl.get(this.url).newBuilder();

            // a random query on the catalog url, so no cache answers with an older catalog
            HttpUrl.Builder randomizedUrl = urlBuilder.build().newBuilder();
            randomizedUrl.query(UUID.randomUUID().toString());

            builder.url(randomizedUrl.build());
            builder.method("GET", null);
            Request request = builder.build();

            // execute blocks the calling thread until the response arrives, and network errors
            // surface as an IOException caught below.
            Response response = new RealCall(this.httpClient, request, false).execute();

            // Statuses outside 200–299 are never parsed: the error is reported, the response is
            // closed and a failure is returned.
            if (!response.isSuccessful()) {
                IllegalStateException err = new IllegalStateException("Error status code " + response.code());
                f.a().b(err);
                response.close();
                return ResultKt.createFailure(err);
            }

            String json = null;

            ResponseBody body = response.body();
            if (body != null) {
                BufferedSource source = body.source();
                try {
                    // readBomAsCharset consumes a leading byte order mark and uses its charset if
                    // one is present. Otherwise the body is decoded with the Content-Type charset,
                    // falling back to UTF-8.
                    json = source.readString(okhttp3.internal.Util.readBomAsCharset(source, body.contentType() != null ? body.contentType().charset(kotlin.text.Charsets.UTF_8) : kotlin.text.Charsets.UTF_8));
                } catch (Throwable readError) {
                    ArrayUtils.closeFinally(source, readError);
                    // Only Exception subclasses are caught below, so an Error rethrown here leaves
                    // load instead of becoming a failure result.
                    throw readError;
                }
                ArrayUtils.closeFinally(source, null);
            }

            if (json == null) {
                json = "[]";
            }

            response.close();
            JsonCatalog catalog = new Gson().fromJson(json, JsonCatalog.class);
            return catalog;
        } catch (Exception e) {
            ex = e;
        }

        f.a().b(ex);
        return ResultKt.createFailure(ex);
    }

    @Override
    public final Object save(JsonCatalog catalog, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public RemoteCatalogSource(Context context, PreferenceStore preferenceStore, OkHttpClient httpClient) {
        // The catalog URL is the "catalog_url" preference, by default the production catalogue.
        this.url = preferenceStore.getString("catalog_url", "https://catalog.example/music/v1/features.json");
        this.httpClient = httpClient;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return k0_2.b.plus(ArrayUtils.newJob());
    }
}
