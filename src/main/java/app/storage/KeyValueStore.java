/*
 * Contract for a boolean lookup with a default, a refresh, a session id and a delayed boolean
 * callback.
 */
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface KeyValueStore {

    boolean getBoolean(String key, boolean defaultValue);

    void refresh();

    String getSessionId();

    void scheduleCallback(long delayMillis, Function1<? super Boolean, Unit> callback);
}
