package androidx.lifecycle;

import app.storage.PreferenceStore;

/**
 * App helpers that R8 merged under this name: m reads the launch count that MainActivity writes.
 */
public final class k_2 {
    private k_2() {
    }

    /** The stored number of launches, 0 before the first one is counted. */
    public static int m(PreferenceStore store) {
        return store.preferences.getInt("NUMBER_OF_LAUNCHES", 0);
    }

    /** lifecycle-livedata-ktx's Flow.asLiveData() with its defaults: no extra context, a 5 s timeout. */
    public static LiveData b(kotlinx.coroutines.flow.Flow flow) {
        return FlowLiveDataConversions.asLiveData(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 5000L);
    }
}
