package com.norrebex.gradientmusic.player;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Serves album art for the content URIs registered in {@link #uriMap}, fetching the artwork with Glide.
 */
public final class AlbumArtContentProvider extends ContentProvider {

    /** Content URIs served by this provider, mapped to the artwork URIs they stand for. */
    public static final LinkedHashMap uriMap = new LinkedHashMap();

    /**
     * The content URI that stands for an artwork URI, registered in uriMap; its path is the artwork
     * URI's host and path with '/' as ':', e.g. https://host/art/a.jpg gives
     * content://com.norrebex.gradientmusic/::host:art:a.jpg.
     */
    public static Uri mapUri(Uri artworkUri) {
        Uri contentUri = new Uri.Builder().scheme("content").authority("com.norrebex.gradientmusic")
                .path(artworkUri.getSchemeSpecificPart().replace('/', ':')).build();
        synchronized (uriMap) {
            uriMap.put(contentUri, artworkUri);
        }
        return contentUri;
    }

    /**
     * Nothing to set up. Returning true marks the provider as loaded.
     */
    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Before the provider is attached there is no context, and then no descriptor is returned.
        Context context = getContext();
        if (context == null) {
            return null;
        } else {
            File target = null;

            try {
                Uri artworkUri;
                synchronized (uriMap) {
                    artworkUri = (Uri) uriMap.get(uri);
                }
                // An unregistered URI throws here, but the catch below turns it into a null result
                // instead of an exception to the caller.
                if (artworkUri == null) {
                    throw new FileNotFoundException(uri.getPath());
                }

                File cacheFile = new File(context.getCacheDir(), uri.getPath());

                RequestManager glide = Glide.with(context);
                RequestBuilder fileRequest = glide.as(File.class);
                // Shared options instance, created on first use
                RequestBuilder request = fileRequest.apply(RequestOptions.skipMemoryCacheOf(true)).load(artworkUri);
                // The app's own image loads reach this provider on Glide's source threads: the fetch
                // takes the unlimited pool, so it never waits behind the loads that wait for it.
                request = request.apply(new RequestOptions().useUnlimitedSourceGeneratorsPool(true));
                FutureTarget futureTarget = request.submit();
                // Blocks the calling thread for up to 30 seconds. A timeout ends in the catch and
                // yields null.
                target = (File) futureTarget.get(30L, TimeUnit.SECONDS);
                target.renameTo(cacheFile);
                target = cacheFile;
            } catch (Throwable exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                target = null;
            }

            File value = target;
            // The requested mode is ignored: the file is always opened read-only. If no file
            // exists, null is returned.
            return value != null && value.exists()
                    ? ParcelFileDescriptor.open(value, ParcelFileDescriptor.MODE_READ_ONLY)
                    : null;
        }
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String s, String[] stirng) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String s, String[] stringl) {
        return 0;
    }

    @Override
    public final Cursor query(Uri uri, String[] stringl, String s, String[] stringl1, String s1) {
        return null;
    }
}
