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

    Iterable<MediaMetadataCompat> tracks();

    Iterable<MediaMetadataCompat> favorites();

    Iterable<MediaMetadataCompat> trending();

    Iterable<MediaMetadataCompat> recent();

    Iterable<MediaMetadataCompat> downloads();
}
