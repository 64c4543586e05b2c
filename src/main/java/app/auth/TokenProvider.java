package app.auth;

import androidx.annotation.NonNull;

import r9.i_2;

/**
 * fetchToken is annotated never to return null; getToken has no such annotation.
 */
public interface TokenProvider {
    @NonNull
    i_2<String> fetchToken();

    String getToken();

    void invalidateToken();
}
