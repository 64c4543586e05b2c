package configstore;

import com.google.android.gms.tasks.Task;

/** Firebase Remote Config's ConfigCacheClient state (private in the library) under the name that TaggedDispatcher resets: the cached task and the file storage. */
public abstract class ConfigCache {
    public Task cachedTask;
    public ConfigStorage storage;
}
