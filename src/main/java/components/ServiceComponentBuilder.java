package components;

/** Hilt's {@code ActivityRetainedComponentBuilder} under the name that the app component hands it out by. */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
