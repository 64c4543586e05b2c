package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Firebase's FirebaseCrashlytics under the name that the code calls it by; each member hands on to it. */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static FirebaseCrashlytics getInstance() {
        return FirebaseCrashlytics.getInstance();
    }

    private static final CrashReporter INSTANCE = new CrashReporter();

    /** get().record(e) = FirebaseCrashlytics.getInstance().recordException(e). */
    public static CrashReporter get() {
        return INSTANCE;
    }

    public void record(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
