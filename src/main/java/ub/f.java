package ub;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Firebase's FirebaseCrashlytics under R8's name: a = getInstance, b = recordException. */
public final class f {
    private static final f INSTANCE = new f();

    private f() {
    }

    public static f a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
