package tf;

/** {@code javax.inject.Provider} under the name that the components use. */
public interface a_2<T> extends providers.ProvidesModule<T> {
}
