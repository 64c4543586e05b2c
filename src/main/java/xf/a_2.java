package xf;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's {@code kotlin.comparisons.compareValues} under R8's name: a = compareValues. */
public final class a_2 {
    private a_2() {
    }

    public static <T extends Comparable<?>> int a(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
