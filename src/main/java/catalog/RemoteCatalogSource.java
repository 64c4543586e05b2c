package catalog;

import android.content.Context;

import bh.a0_2;
import bh.u_2;
import bh.y_2;
import bh.z;

import com.google.gson.Gson;
import com.norrebex.gradientmusic.player.JsonCatalog;

import fh.e_2;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import nh.g_2;

import okhttp3.OkHttpClient;

import tg.k0_2;

import ub.f;

import app.storage.PreferenceStore;

import app.util.ArrayUtils;

import app.util2.ShareHelper;

public final class RemoteCatalogSource implements CoroutineScope, CatalogSource {

    public final String url;
    public final OkHttpClient httpClient;

    @Override
    public final Object load() {
        Exception ex;

        try {

            y_2.a_2 builder = new y_2.a_2();

            u_2.a_2 urlBuilder = new u_2.a_2();
            urlBuilder.e(null, this.url);

            // append a random path segment to the catalog url
            u_2.a_2 randomizedUrl = urlBuilder.b().f();
            randomizedUrl.a(UUID.randomUUID().toString());

            builder.a = randomizedUrl.b();
            builder.c("GET", null);
            y_2 request = new y_2(builder);

            z response = new e_2(this.httpClient, request, false).d();

            // A non-success status becomes a failure that carries the status code, and the body is
            // not read.
            if (!response.o) {
                IllegalStateException err = new IllegalStateException("Error status code " + response.d);
                f.a().b(err);
                return ShareHelper.failure(err);
            }

            String json = null;

            a0_2 body = response.g;
            if (body != null) {
                g_2 source = body.y();
                try {
                    json = source.t0(ch.h_2.g(source, body.d()));
                } catch (Throwable readError) {
                    // The source is closed before the rethrow. An Exception then lands in the
                    // outer catch, which reports it and returns a failure.
                    ArrayUtils.closeFinally(source, readError);
                    throw readError;
                }
                ArrayUtils.closeFinally(source, null);
            }

            // A missing body is parsed as "[]".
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
        return ShareHelper.failure(ex);
    }

    @Override
    public final Object save(JsonCatalog catalog, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public RemoteCatalogSource(Context context, PreferenceStore preferenceStore, OkHttpClient httpClient) {
        // The catalog URL is fixed. Context and preferenceStore are not used.
        this.url = "https://catalog.example/music/v1/features.json";
        this.httpClient = httpClient;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return k0_2.b.plus(ArrayUtils.newJob());
    }
}
