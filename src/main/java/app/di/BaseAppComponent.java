package app.di;

import app.player2.FragmentAction;
import artist2.ArtistFragmentInjector;
import artist2.FragmentBinder;
import browse.FragmentInjector;
import controls.ArtistFragment;
import app.player2.ControllerAction;
import details.DetailsFragmentInjector;
import genre.GenreInjector;
import hosting.FragmentCallback;
import library.LibraryFragmentInjector;
import ui.main.MainFragmentEntryPoint;
import mood.MoodInjector;
import mood.MoodPlayerListener;
import app.onboarding.OnboardingInjector;
import playlists.PlaylistsFragmentInjector;
import app.ui.rateapp.RateAppDialogComponent;
import search.SearchFragmentInjector;
import app.menu.ArtistSelectionListener;
import app.menu.FragmentSelectionListener;
import app.menu.ScreenInjector;
import selection.SelectionFragmentInjector;
import tracks.TracksFragmentInjector;

/**
 * Gathers every screen's injector and listener interface into one abstract type, so a single
 * implementation must provide all of them. A new screen's interface is added here to reach it.
 */
public abstract class BaseAppComponent implements FragmentInjector, ArtistSelectionListener, ScreenInjector, SelectionFragmentInjector, FragmentSelectionListener, FragmentCallback, FragmentBinder, ArtistFragmentInjector, GenreInjector, DetailsFragmentInjector, LibraryFragmentInjector, PlaylistsFragmentInjector, MainFragmentEntryPoint, MoodInjector, MoodPlayerListener, TracksFragmentInjector, OnboardingInjector, ControllerAction, ArtistFragment, FragmentAction, RateAppDialogComponent, SearchFragmentInjector, pf.a_2.b_2, dagger.hilt.android.components.FragmentComponent, rf.a_2 {
}
