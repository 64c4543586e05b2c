package app.mapping;

/**
 * A Converter from T to V that restates Property of V and adds no members.
 */
public interface Mapper<T, V> extends Converter<T, V>, Property<V> {
}
