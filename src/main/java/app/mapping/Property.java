package app.mapping;

import kotlin.reflect.KProperty;

/** Kotlin's kotlin.reflect.KProperty under the name that Converter and Mapper extend. */
public interface Property<V> extends KProperty<V> {
}
