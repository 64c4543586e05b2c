/*
 * Abstraction for opening a named asset as a stream, failing with IOException.
 */
package app.storage;

import java.io.IOException;
import java.io.InputStream;

public interface AssetSource {

    InputStream openAsset(String filename) throws IOException;
}
