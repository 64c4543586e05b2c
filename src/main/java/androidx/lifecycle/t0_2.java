package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** AndroidX Transformations under the short name the code calls: a = distinctUntilChanged, b = map. */
public final class t0_2 {
    private t0_2() {
    }

    public static <X> LiveData<X> a(LiveData<X> source) {
        return Transformations.distinctUntilChanged(source);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LiveData b(LiveData source, Function1 transform) {
        return Transformations.map(source, transform);
    }

    /** map with an arch Function, as the merged map callbacks implement it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LiveData b(LiveData source, androidx.arch.core.util.Function transform) {
        return Transformations.map(source, (Function1) transform::apply);
    }
}
