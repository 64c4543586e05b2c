package c1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import modules.CoroutinesModule;

/** The coroutines module's IO dispatcher provider; {@code a} provides it. */
public final class c_2 {
    private c_2() {
    }

    public static CoroutineDispatcher a(CoroutinesModule module) {
        return Dispatchers.getIO();
    }
}
