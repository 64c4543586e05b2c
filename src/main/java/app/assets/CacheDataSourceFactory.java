package app.assets;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.norrebex.gradientmusic.R;

import java.io.IOException;

import t7.c0_2;
import t7.w_2;
import t7.x_2;

/**
 * Hands out a new wrapped cache-backed source on every call. All sources share one cache, one HTTP
 * factory and one cache key factory.
 */
public final class CacheDataSourceFactory implements t7.k_2.a_2 {
    public final u7.a_2 cache;
    public final long maxCacheSize;
    public final t7.s_2.a_2 httpFactory;
    public final bh.o_2 cacheKeyFactory = new bh.o_2();

    public CacheDataSourceFactory(Context context, u7.a_2 cache) {
        this.cache = cache;
        // 10 * 1024 * 1024 = 10,485,760 bytes, the size handed to the cache writer.
        this.maxCacheSize = 10 * 1024 * 1024;

        t7.s_2.a_2 httpFactory = new t7.s_2.a_2();
        // The agent string is the app label, "/", the version name, the OS release, then the fixed
        // library tag. A null version name prints as "null".
        String userAgent = context.getString(R.string.app_name);
        String versionName;
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        httpFactory.b = userAgent + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                + ") " + "ExoPlayerLib/2.18.1";
        this.httpFactory = httpFactory;
    }

    @Override
    public t7.k_2 a() {
        u7.c_2 dataSource = new u7.c_2(cache,
                httpFactory.a(),
                new w_2(),
                new u7.b_2(cache, maxCacheSize),
                null,
                1 | 2,
                0,
                cacheKeyFactory);
        // Wrapping makes every opened request pass through the flag mask in b().
        return new CacheDataSourceWrapper(dataSource);
    }

    /**
     * Passes every call straight to the wrapped source except b(), which rewrites the request
     * first.
     */
    public static final class CacheDataSourceWrapper implements t7.k_2 {

        public final u7.c_2 cacheDataSource;

        public CacheDataSourceWrapper(u7.c_2 cacheDataSource) {
            this.cacheDataSource = cacheDataSource;
        }

        @Override
        public void close() throws c0_2.a_2,
                t7.c_2.a_2,
                t7.g_2.a_2,
                w_2.c_2,
                x_2.c_2,
                u7.b_2.a_2 {
            cacheDataSource.close();
        }

        @Override
        public void e(t7.g0_2 transferListener) {
            cacheDataSource.e(transferListener);
        }

        @Override
        public long b(t7.n_2 dataSpec) throws IOException {
            t7.n_2.a_2 builder = dataSpec.a();
            // Drop flag bit 2 from the request before handing it to the cache
            builder.i = dataSpec.i & ~2;
            // Only the rebuilt copy is opened. For example, incoming flags 3 go out as 1, and 6 as
            // 4.
            return cacheDataSource.b(builder.a());
        }

        @Override
        public int read(byte[] target, int offset, int length) throws IOException {
            return cacheDataSource.read(target, offset, length);
        }

        @Override
        public Uri k() {
            return cacheDataSource.j;
        }
    }
}
