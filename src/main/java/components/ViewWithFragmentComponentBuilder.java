package components;

/** Hilt's {@code ServiceComponentBuilder} under the name that the app component hands it out by. */
public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
