/*
 * Abstract fragment-level injection type with an empty body. It gathers the per-screen injector,
 * binder and listener interfaces of the app's fragments and dialogs together with Hilt's
 * FragmentComponent. Any concrete subclass must implement the methods of every interface listed
 * here, so adding a screen's injector interface makes that subclass supply its injection method.
 */
package app.di;

import app.player2.FragmentAction;
import artist2.ArtistFragmentInjector;
import artist2.FragmentBinder;
import app.player2.ControllerAction;
import ui.main.MainFragmentEntryPoint;
import mood.MoodPlayerListener;
import app.onboarding.OnboardingInjector;
import app.ui.rateapp.RateAppDialogComponent;
import search.SearchFragmentInjector;
import app.menu.ArtistSelectionListener;
import app.menu.FragmentSelectionListener;
import app.menu.ScreenInjector;

public abstract class BaseAppComponent implements app.menu.FragmentInjector, ArtistSelectionListener, ScreenInjector, app.home.FragmentInjector, FragmentSelectionListener, ui.favorites.FragmentCallback, app.subscription.FragmentCallback, FragmentBinder, ArtistFragmentInjector, app.genre.ui.FragmentInjector, app.favorites.FragmentInjector, app.genres.FragmentInjector, tracks.FragmentInjector, MainFragmentEntryPoint, MoodPlayerListener, OnboardingInjector, ControllerAction, artist.FragmentInjector, FragmentAction, RateAppDialogComponent, SearchFragmentInjector, pf.a_2.b_2, dagger.hilt.android.components.FragmentComponent, rf.a_2 {
}
