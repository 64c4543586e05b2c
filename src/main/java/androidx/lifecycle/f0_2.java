package androidx.lifecycle;

/** AndroidX's Observer under the short name the code implements: i = onChanged. */
public interface f0_2 extends Observer<Object> {
    void i(Object value);

    @Override
    default void onChanged(Object value) {
        i(value);
    }
}
