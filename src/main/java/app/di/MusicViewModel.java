/*
 * View model that keeps the media, favorites and purchases dependencies and records whether the
 * user is subscribed. On construction it registers itself with the purchases facade as a
 * completion listener, each onResult call overwrites isPremium, and onCleared unregisters it so
 * the discarded model stops receiving results. The nested Factory holds the same dependencies so a
 * ViewModelProvider can construct the model with them.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.assets.MediaRepository;
import app.storage.FavoritesRepository;
import billing.CompletionListener;
import billing.PurchasesFacade;

public final class MusicViewModel extends AndroidViewModel implements CompletionListener {
  public final MediaRepository musicSource;
  public final FavoritesRepository favoritesManager;
  public final PurchasesFacade subscriptionsManager;
  public final androidx.lifecycle.e0_2<DeeplinkNavigation> state;
  /**
   * False until the facade first reports a result through onResult.
   */
  public boolean isPremium;

  public MusicViewModel(Application app, MediaRepository musicSource,
                        FavoritesRepository favoritesManager,
                        PurchasesFacade subscriptionsManager) {
    super(app);
    this.musicSource = musicSource;
    this.favoritesManager = favoritesManager;
    this.subscriptionsManager = subscriptionsManager;
    state = new androidx.lifecycle.e0_2<>();

    subscriptionsManager.addListener(this);
  }

  @Override
  public final void onCleared() {
    subscriptionsManager.removeListener(this);
  }

  @Override
  public final void onResult(boolean isSubscribed) {
    this.isPremium = isSubscribed;
  }

  public static final class Factory extends ViewModelProvider.NewInstanceFactory {
    public final Application app;
    public final MediaRepository musicSource;
    public final FavoritesRepository favoritesManager;
    public final PurchasesFacade subscriptionsManager;

    public Factory(Application app, MediaRepository musicSource,
                   FavoritesRepository favoritesManager,
                   PurchasesFacade subscriptionsManager) {
      this.app = app;
      this.musicSource = musicSource;
      this.favoritesManager = favoritesManager;
      this.subscriptionsManager = subscriptionsManager;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
      // modelClass is ignored and a MusicViewModel is always built; because the cast to T is
      // unchecked, a request for another type fails only where the caller uses the result.
      return (T) new MusicViewModel(app, musicSource, favoritesManager, subscriptionsManager);
    }
  }

}
