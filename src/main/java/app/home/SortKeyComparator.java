package app.home;

import app.di.MediaItemData;
import comparisons.Comparisons;

import java.util.Comparator;

/**
 * Ascending by order; comparing the boxed values avoids the overflow that subtracting them could
 * cause.
 */
public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(Integer.valueOf(((MediaItemData) first).playbackRes), Integer.valueOf(((MediaItemData) second).playbackRes));
    }
}
