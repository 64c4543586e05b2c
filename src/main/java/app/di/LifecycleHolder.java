/*
 * Builder that takes a SavedStateHandle and a ViewModelLifecycle, returning itself from each
 * setter for chaining. build() makes a ViewModelFactoryMap from the app component and singleton
 * holder given to the constructor.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import components.LifecycleComponent;

public final class LifecycleHolder implements LifecycleComponent {

  public final AppComponent appComponent;
  public final SingletonCImpl lifecycleHolder;
  public SavedStateHandle lifecycleOwner;

  public LifecycleHolder(AppComponent appComponent, SingletonCImpl lifecycleHolder) {
    this.appComponent = appComponent;
    this.lifecycleHolder = lifecycleHolder;
  }

  @Override
  public LifecycleHolder savedStateHandle(SavedStateHandle handle) {
    // A later call replaces the stored handle.
    this.lifecycleOwner = handle;
    return this;
  }

  @Override
  public LifecycleHolder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    return new ViewModelFactoryMap(appComponent, lifecycleHolder);
  }
}
