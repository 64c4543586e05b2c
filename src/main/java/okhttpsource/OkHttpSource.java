package okhttpsource;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * ExoPlayer's OkHttpDataSource under the name the DI graph uses. The okhttp extension is not on the
 * class path, so its Factory hands on to DefaultHttpDataSource.Factory, with the client's connect
 * and read timeouts.
 */
public final class OkHttpSource {

    private OkHttpSource() {
    }

    /** OkHttpDataSource.Factory: data sources for the downloads, over the given client's timeouts. */
    public static final class Factory implements HttpDataSource.Factory {

        private final DefaultHttpDataSource.Factory factory;

        public Factory(OkHttpClient client) {
            factory = new DefaultHttpDataSource.Factory()
                    .setConnectTimeoutMs(client.connectTimeoutMillis())
                    .setReadTimeoutMs(client.readTimeoutMillis());
        }

        @Override
        public HttpDataSource createDataSource() {
            return factory.createDataSource();
        }

        @Override
        public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            factory.setDefaultRequestProperties(defaultRequestProperties);
            return this;
        }
    }
}
