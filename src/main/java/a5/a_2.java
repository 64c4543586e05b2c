package a5;

import guard.ErrorGuard;

/** The Facebook SDK's crash shield under R8's name: b = is the owner disabled, a = report an error; both hand on to guard.ErrorGuard, the project's copy of it. */
public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object owner) {
        return ErrorGuard.isDisabled(owner);
    }

    public static void a(Throwable error, Object owner) {
        ErrorGuard.reportError(error, owner);
    }
}
