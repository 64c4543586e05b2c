package singletons;

import providers.ProvidesModule;

/** Dagger's {@code SingleCheck} under the name that the app component calls; {@code of} is its provider(). */
public final class SingletonProvider {
    private SingletonProvider() {
    }

    public static <T> ProvidesModule<T> of(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> provider = dagger.internal.SingleCheck.provider(delegate);
        return provider::get;
    }
}
