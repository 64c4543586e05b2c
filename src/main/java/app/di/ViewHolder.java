/*
 * Builder for the view-level component: view() stores the View and returns this for chaining, and
 * build() returns an EmptyInitializer, whose onAction() does nothing.
 */
package app.di;

import android.view.View;

import components.ViewComponent;

public final class ViewHolder implements ViewComponent {

  public final AppComponent appComponent;
  public final SingletonCImpl lifecycleHolder;
  public final ActivityCImpl viewModelHolder;
  public View view;

  public ViewHolder(AppComponent appComponent, SingletonCImpl lifecycleHolder,
      ActivityCImpl viewModelHolder) {
    this.appComponent = appComponent;
    this.lifecycleHolder = lifecycleHolder;
    this.viewModelHolder = viewModelHolder;
  }

  @Override
  public ViewHolder view(View view) {
    this.view = view;
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewComponent build() {
    // Each build() call creates a separate instance.
    return new EmptyInitializer();
  }
}
