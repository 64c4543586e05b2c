package tg;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Kotlin's kotlinx.coroutines.Dispatchers under R8's name: b = IO. */
public final class k0_2 {
    private k0_2() {
    }

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
