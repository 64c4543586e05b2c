package components;

/** Hilt's {@code dagger.hilt.internal.GeneratedComponentManager} under the name that the fragments implement. */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
