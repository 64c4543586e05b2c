package comparisons;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's {@code kotlin.comparisons.ComparisonsKt} under the name that the code calls it by; each member hands on to it. */
public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
