package meta;

import kotlin.reflect.KProperty;

/** Kotlin's kotlin.reflect.KProperty under the name that the code uses. */
public interface PropertyMeta<V> extends KProperty<V> {
}
