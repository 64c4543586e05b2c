/*
 * KeyValueStore that forwards its interface methods to the wrapped delegate while adding its own
 * reads and writes on the app's default SharedPreferences. Every write or removal is applied and
 * then calls each registered listener.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;

public final class PreferenceStore implements KeyValueStore {

    public final KeyValueStore delegate;
    public final ArrayList<PreferenceListener> listeners;
    public final SharedPreferences preferences;

    public PreferenceStore(Context context, KeyValueStore delegate) {
        this.delegate = delegate;
        // Uses the default shared preferences for the context, so writes are visible to other code
        // using that same file.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        listeners = new ArrayList<>();
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        // This goes to the delegate, not to the preferences read by readBoolean, so the two can
        // return different values for the same key.
        return delegate.getBoolean(key, defaultValue);
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    @Override
    public final String getSessionId() {
        return delegate.getSessionId();
    }

    @Override
    public final void scheduleCallback(long delayMillis, Function1<? super Boolean, Unit> callback) {
        delegate.scheduleCallback(delayMillis, callback);
    }

    public final boolean contains(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return preferences.contains(key);
    }

    public final boolean readBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return preferences.getBoolean(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final void notifyListeners(String key) {
        // The key is ignored, so each listener runs for a change to any key.
        for (PreferenceListener listener : listeners) {
            listener.onChanged();
        }
    }

    public final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() updates the in-memory preferences at once and persists them to disk later, so a
        // read straight after sees the new value.
        preferences.edit().putBoolean(key, value).apply();
        notifyListeners(key);
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        preferences.edit().putString(key, value).apply();
        notifyListeners(key);
    }

    public final void removeKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing a key that is not present still notifies listeners.
        preferences.edit().remove(key).apply();
        notifyListeners(key);
    }
}
