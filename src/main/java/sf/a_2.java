package sf;

/** Dagger's {@code DoubleCheck} under the name that the components call; {@code a} is its provider(). */
public final class a_2 {
    private a_2() {
    }

    public static <T> tf.a_2<T> a(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> provider = dagger.internal.DoubleCheck.provider(delegate);
        return provider::get;
    }
}
