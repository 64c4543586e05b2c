package app.mapping;

import kotlin.reflect.KProperty;

/** Kotlin's kotlin.reflect.KProperty.Getter under the name that Converter.Builder extends. */
public interface Accessor<V> extends KProperty.Getter<V> {
}
