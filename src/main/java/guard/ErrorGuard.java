package guard;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The Facebook SDK's crash shield (CrashShieldHandler) under the names that the code calls: once a class reports an error, it is disabled. */
public final class ErrorGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    private ErrorGuard() {
    }

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void reportError(Throwable error, Object owner) {
        disabled.add(owner);
        Log.w("ErrorGuard", "Disabled " + owner + " after an error", error);
    }
}
