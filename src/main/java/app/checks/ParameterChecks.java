package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** R8's parameter null check for an unboxed enum (an int where 0 stands for null) under the name that the code calls it by; hands on to Kotlin's Intrinsics. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(int value, String name) {
        Intrinsics.checkNotNullParameter(value == 0 ? null : Integer.valueOf(value), name);
    }
}
