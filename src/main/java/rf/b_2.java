package rf;

/** Hilt's {@code GeneratedComponentManager} under the name that the app and activity implement; {@code k()} is its generatedComponent(). */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object k();

    @Override
    default Object generatedComponent() {
        return k();
    }
}
