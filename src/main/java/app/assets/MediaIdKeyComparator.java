/*
 * Reads the MEDIA_ID string of each MediaMetadataCompat argument and returns xf.a_2.a of the pair;
 * other argument types throw ClassCastException.
 */
package app.assets;

import android.support.v4.media.MediaMetadataCompat;

import java.util.Comparator;

public final class MediaIdKeyComparator<T> implements Comparator {
    @Override
    public int compare(Object a, Object b) {

        return xf.a_2.a(
                ((MediaMetadataCompat) a).getString("android.media.metadata.MEDIA_ID"),
                ((MediaMetadataCompat) b).getString("android.media.metadata.MEDIA_ID")
        );
    }
}
