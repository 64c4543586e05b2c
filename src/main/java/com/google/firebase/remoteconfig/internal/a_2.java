package com.google.firebase.remoteconfig.internal;

/** Firebase Remote Config's ConfigFetchHandler under R8's name, as TaskDispatcher reads it: the backoff durations (minutes) and the fetch response type. */
public final class a_2 {
    private a_2() {
    }

    public static final int[] i = {2, 4, 8, 16, 32, 64, 128, 256};

    /** A fetch response. */
    public static class a_3 {
    }
}
