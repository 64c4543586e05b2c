package collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

/** Guava's ImmutableList.asImmutableList (package-private there) under the name that BoundTask calls: the first size elements as an immutable list. */
public final class FixedList {
    private FixedList() {
    }

    public static List fromArray(Object[] elements, int size) {
        return ImmutableList.copyOf(Arrays.copyOf(elements, size));
    }
}
