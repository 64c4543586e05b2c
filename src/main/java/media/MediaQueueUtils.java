package media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Queue order helpers of the music service. */
public final class MediaQueueUtils {
    private MediaQueueUtils() {
    }

    /**
     * The items in a shuffled order when shuffle is set, else the items themselves. The order is
     * seeded by the items, so shuffling the same items again gives the same order: the service maps
     * a player index back to its playlist this way.
     */
    public static <T> List<T> maybeShuffle(List<T> items, boolean shuffle) {
        if (!shuffle) {
            return items;
        }
        List<T> shuffled = new ArrayList<>(items);
        Collections.shuffle(shuffled, new Random(items.hashCode()));
        return shuffled;
    }
}
