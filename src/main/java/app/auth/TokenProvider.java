/*
 * Fetches a token as an asynchronous Task, reads it, or invalidates it.
 */
package app.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    @NonNull
    Task<String> fetchToken();

    String getToken();

    void invalidateToken();
}
