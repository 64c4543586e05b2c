/*
 * A function from T to V that is also a Property of V, with a matching Builder.
 */
package app.mapping;

import kotlin.jvm.functions.Function1;

public interface Converter<T, V> extends Property<V>, Function1<T, V> {

    public interface Builder<T, V> extends Accessor, Function1<T, V> {
    }

    Builder<T, V> builder();
}
