package lg;

import java.util.Random;

/** kotlin.random's FallbackThreadLocalRandom thread-local (its implStorage) under the name that b_2 builds: one java.util.Random per thread. */
public final class b_2$a extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
