package components;

/** Hilt's {@code ViewModelComponentBuilder} under the name that the view model builder implements. */
public interface LifecycleComponent extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
