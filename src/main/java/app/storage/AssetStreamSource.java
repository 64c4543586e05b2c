/*
 * Opens assets through an Android AssetManager. AssetManager.open throws IOException for a missing
 * file, and the returned stream belongs to the caller, who must close it.
 */
package app.storage;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import runtime.Intrinsics;

public final class AssetStreamSource implements AssetSource {

    public final AssetManager assetManager;

    public AssetStreamSource(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public final InputStream openAsset(String filename) throws IOException {
        Intrinsics.checkNotNullParameter(filename, "filename");
        InputStream stream = assetManager.open(filename);
        Intrinsics.checkNotNull(stream);
        return stream;
    }
}
