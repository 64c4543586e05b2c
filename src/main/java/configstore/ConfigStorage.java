package configstore;

import android.content.Context;

/** Firebase Remote Config's ConfigStorageClient state (private in the library) under the name that TaggedDispatcher uses: the context and the file to delete. */
public abstract class ConfigStorage {
    public Context context;
    public String fileName;
}
