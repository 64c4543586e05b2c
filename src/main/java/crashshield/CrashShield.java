package crashshield;

import guard.ErrorGuard;

/** The Facebook SDK's CrashShieldHandler under the names that the code calls; both hand on to guard.ErrorGuard, the project's copy of it. */
public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object owner) {
        return ErrorGuard.isDisabled(owner);
    }

    public static void handleThrowable(Throwable error, Object owner) {
        ErrorGuard.reportError(error, owner);
    }
}
