package app.home;

import app.di.MediaItemData;
import comparisons.Comparisons;

import java.util.Comparator;

/**
 * Ascending by media id, the order in which the service queues the trending tracks.
 */
public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((MediaItemData) first).mediaId, ((MediaItemData) second).mediaId);
    }
}
