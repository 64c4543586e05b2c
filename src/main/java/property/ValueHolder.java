package property;

import kotlin.properties.ObservableProperty;

/** Kotlin's kotlin.properties.ObservableProperty under the name that the code extends. */
public abstract class ValueHolder<V> extends ObservableProperty<V> {
    public ValueHolder(V initialValue) {
        super(initialValue);
    }
}
