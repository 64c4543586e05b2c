/*
 * Supplies the view-model factory map for a single view model: one entry keyed by MainViewModel's
 * class name, whose provider builds the view model from the app component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.norrebex.gradientmusic.ui.main.MainViewModel;

import java.util.Map;

import com.google.common.collect.ImmutableMap;
import app.di.modules.ApiModule;
import providers.ProvidesModule;

public final class ViewModelFactoryMap extends BaseFragmentInjector {

  /**
   * Created once per map instance, so every viewModelFactories() call returns the same provider.
   */
  public MainViewModelProvider mainViewModelProvider;

  public ViewModelFactoryMap(AppComponent appComponent, SingletonCImpl lifecycleHolderProvider) {
    mainViewModelProvider = new MainViewModelProvider<>(appComponent);
  }

  /**
   * Returns a one-entry map keyed by MainViewModel's fully qualified name.
   */
  @Override
  public final Map<String, ProvidesModule<ViewModel>> viewModelFactories() {
    MainViewModelProvider provider = mainViewModelProvider;
    // Rejects a null provider while the map is built.
    return ImmutableMap.<String, ProvidesModule<ViewModel>>of(
        "com.norrebex.gradientmusic.ui.main.MainViewModel", provider);
  }

  public static final class MainViewModelProvider<T> implements ProvidesModule<T> {

    public final AppComponent component;

    public MainViewModelProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Each get() builds a new MainViewModel from the Router of AppComponent's case 13 and the
      // ApiModule value derived from configModule; nothing is cached here.
      return (T) new MainViewModel(component.routerProvider.get(),
          ApiModule.provide(
              component.configModule)
      );
    }
  }
}
