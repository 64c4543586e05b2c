package providers;

/** {@code javax.inject.Provider} under the name that the app component's bindings use. */
public interface ProvidesModule<T> extends javax.inject.Provider<T> {
}
