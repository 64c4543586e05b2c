package app.assets;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MediaRepository {
    List<MediaMetadataCompat> search(String query, Bundle extras);

    /**
     * This follows the Kotlin suspend convention. It takes a continuation and may return a
     * suspension marker instead of finishing at once.
     */
    Object refresh(kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * The Boolean result reports whether the listener was registered.
     */
    boolean registerListener(Function1<? super Boolean, Unit> listener);

    /**
     * A listener still waiting for the load is dropped, so a closed screen isn't called or held.
     */
    void unregisterListener(Function1<? super Boolean, Unit> listener);

    Iterable<MediaMetadataCompat> tracks();

    Iterable<MediaMetadataCompat> favorites();

    Iterable<MediaMetadataCompat> trending();

    Iterable<MediaMetadataCompat> recent();

    Iterable<MediaMetadataCompat> downloads();

    // The same source under the names that MusicService and most screens call: load is refresh,
    // whenReady is registerListener, and the five lists are those the short names above return.
    Object load(kotlin.coroutines.Continuation<? super Unit> continuation);

    boolean whenReady(Function1<? super Boolean, Unit> performAction);

    Iterable<MediaMetadataCompat> getTracks();

    Iterable<MediaMetadataCompat> getArtists();

    Iterable<MediaMetadataCompat> getGenres();

    Iterable<MediaMetadataCompat> getFlows();

    Iterable<MediaMetadataCompat> getChores();
}
