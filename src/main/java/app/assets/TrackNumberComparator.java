/*
 * Orders MediaMetadataCompat items by passing their TRACK_NUMBER values to xf.a_2.a; getLong gives
 * 0 when a number is missing.
 */
package app.assets;

import android.support.v4.media.MediaMetadataCompat;

import java.util.Comparator;

public final class TrackNumberComparator<T> implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return xf.a_2.a(((MediaMetadataCompat) a).getLong("android.media.metadata.TRACK_NUMBER"),
                ((MediaMetadataCompat) b).getLong("android.media.metadata.TRACK_NUMBER"));
    }
}
