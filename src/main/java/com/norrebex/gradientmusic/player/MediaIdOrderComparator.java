/*
 * Sorts MediaMetadataCompat items by looking up each one's media id in a caller-supplied map of
 * ranks, and treats an absent id as Integer.MAX_VALUE.
 */
package com.norrebex.gradientmusic.player;

import android.support.v4.media.MediaMetadataCompat;

import java.util.Comparator;
import java.util.Map;

import xf.a_2;

/**
 * Orders tracks by the position their media id has in the map; ids missing from it come last.
 */
public final class MediaIdOrderComparator<T> implements Comparator {
    /**
     * The map is held by reference, so later changes to it change the order.
     */
    public final Map mediaIdOrder;

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments must be MediaMetadataCompat, or the cast throws ClassCastException.
        MediaMetadataCompat firstMediaId = (MediaMetadataCompat) o1;
        Integer firstOrder = (Integer) this.mediaIdOrder.get(firstMediaId.getString("android.media.metadata.MEDIA_ID"));
        // Every unranked track gets the same value, Integer.MAX_VALUE.
        Integer a = firstOrder != null ? firstOrder.intValue() : Integer.MAX_VALUE;

        MediaMetadataCompat secondMediaId = (MediaMetadataCompat) o2;
        Integer secondOrder = (Integer) this.mediaIdOrder.get(secondMediaId.getString("android.media.metadata.MEDIA_ID"));
        Integer b = secondOrder != null ? secondOrder.intValue() : Integer.MAX_VALUE;

        return a_2.a(a, b);
    }

    public MediaIdOrderComparator(Map mediaIdOrder) {
        this.mediaIdOrder = mediaIdOrder;
    }
}
