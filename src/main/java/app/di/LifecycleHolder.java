package app.di;

import androidx.lifecycle.m0_2;

import components.LifecycleComponent;

public final class LifecycleHolder implements LifecycleComponent {

  public final AppComponent appComponent;
  public final SingletonCImpl lifecycleHolder;
  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public m0_2 lifecycleOwner;

  public LifecycleHolder(AppComponent appComponent, SingletonCImpl lifecycleHolder) {
    this.appComponent = appComponent;
    this.lifecycleHolder = lifecycleHolder;
  }
}
