package vb;

import java.util.concurrent.atomic.AtomicReference;

/** Crashlytics' native-component deferred proxy state (private in the library) under R8's name: b holds the component once it is available. */
public abstract class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
