/*
 * Builds data sources that read media from a shared Cache, fetch anything missing over HTTP and
 * write what they download back into that cache. The constructor prepares one
 * DefaultHttpDataSource.Factory with a user agent built from the app's name and version. Each
 * createDataSource call puts a fresh CacheDataSource around a new HTTP source, a FileDataSource
 * for cached files and a CacheDataSink. It returns that CacheDataSource inside a
 * CacheDataSourceWrapper, which forwards every call and changes only the DataSpec flags in open.
 */
package app.assets;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.norrebex.gradientmusic.R;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

import java.io.IOException;

public final class CacheDataSourceFactory implements DataSource.Factory {
    public final Cache cache;
    public final long maxCacheSize;
    public final DefaultHttpDataSource.Factory httpFactory;
    public final CacheKeyFactory cacheKeyFactory = CacheKeyFactory.DEFAULT;

    public CacheDataSourceFactory(Context context, Cache cache) {
        this.cache = cache;
        // This value is passed to CacheDataSink as its fragment size, so downloaded data is
        // written in cache files of at most 10,485,760 bytes (10 * 1024 * 1024); it does not limit
        // the total size of the cache.
        this.maxCacheSize = 10 * 1024 * 1024;

        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
        String userAgent = context.getString(R.string.app_name);
        String versionName;
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // The agent reads name/version (Linux;Android release) followed by the ExoPlayer tag; if
        // the package lookup throws NameNotFoundException, the version part is "?".
        httpFactory.setUserAgent(userAgent + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                + ") " + "ExoPlayerLib/2.18.1");
        this.httpFactory = httpFactory;
    }

    @Override
    public DataSource createDataSource() {
        // Flags 1 | 2 are CacheDataSource.FLAG_BLOCK_ON_CACHE and FLAG_IGNORE_CACHE_ON_ERROR. A
        // read waits while another reader holds the same cache span, and after a cache error the
        // rest of the request bypasses the cache. No event listener is attached.
        CacheDataSource dataSource = new CacheDataSource(cache,
                httpFactory.createDataSource(),
                new FileDataSource(),
                new CacheDataSink(cache, maxCacheSize),
                1 | 2,
                null,
                cacheKeyFactory);
        return new CacheDataSourceWrapper(dataSource);
    }

    public static final class CacheDataSourceWrapper implements DataSource {

        public final CacheDataSource cacheDataSource;

        public CacheDataSourceWrapper(CacheDataSource cacheDataSource) {
            this.cacheDataSource = cacheDataSource;
        }

        @Override
        public void close() throws IOException {
            cacheDataSource.close();
        }

        @Override
        public void addTransferListener(TransferListener transferListener) {
            cacheDataSource.addTransferListener(transferListener);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            // Bit 2 is DataSpec.FLAG_DONT_CACHE_IF_LENGTH_UNKNOWN, so clearing it lets streams of
            // unknown length be cached too; for example, incoming flags 3 become 3 & ~2 = 1.
            // buildUpon works on a copy, so the caller's DataSpec keeps its own flags.
            DataSpec.Builder builder = dataSpec.buildUpon();
            // Drop flag bit 2 from the request before handing it to the cache
            builder.setFlags(dataSpec.flags & ~2);
            return cacheDataSource.open(builder.build());
        }

        @Override
        public int read(byte[] target, int offset, int length) throws IOException {
            return cacheDataSource.read(target, offset, length);
        }

        @Override
        public Uri getUri() {
            return cacheDataSource.getUri();
        }
    }
}
