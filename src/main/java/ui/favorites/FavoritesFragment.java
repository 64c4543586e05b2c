/*
 * Screen that hosts a four-page ViewPager2 with tabs, a settings button and download controls.
 * onCreateView inflates the layout under the app theme and builds the PagerBinding. onViewCreated
 * reads that binding to attach click listeners, the page adapter, the tab mediator and a page
 * callback, and starts observing the view model's displayTracks. The view model is built lazily
 * from provider functions set up in the constructor. Its factory reads the injected repository,
 * purchases, download and music fields, so those must be set before the view model is first read.
 * The selected page decides how the download controls are animated.
 */
package ui.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import n4.ViewAnimations;
import app.assets.MusicController;
import app.binding.PagerBinding;
import app.callbacks.SwitchingCallback;
import app.dispatch.TaskDispatcher;
import app.home.MediaListViewModel;
import app.storage.FavoritesRepository;
import app.ui.Checkable;
import app.ui.LambdaClickListener;
import analytics.events.EventTracker;
import analytics.events.OpenedFavoritesScreen;
import billing.PurchasesFacade;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norrebex.gradientmusic.R;
import repository.DownloadRepository;
import g4.i_2;
import hg.k_2;
import hg.w_2;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import config.SubscriptionConfig;
import app.split.u0_2;
import androidx.appcompat.view.ContextThemeWrapper;

public final class FavoritesFragment extends BaseFavoritesFragment implements Checkable {

    /**
     * Set in onCreateView. Every read checks for null and throws
     * UninitializedPropertyAccessException if the view has not been created.
     */
    public PagerBinding binding;

    /**
     * Injected before use. A null value makes the view-model factory throw when the view model is
     * first requested.
     */
    public FavoritesRepository favoritesManager;


    public PurchasesFacade subscriptionsManager;

    public DownloadRepository downloadRepository;

    /**
     * Passed to the view-model factory and checked for null in the same way as the other injected
     * fields.
     */
    public MusicController musicServiceConnection;

    /**
     * Created in the constructor. The view model itself is only built on the first getValue, which
     * happens in onViewCreated.
     */
    public final ViewModelLazy viewModelLazy;

    public EventTracker appAnalytics;

    /**
     * The page isChecked returns to, and the only page on which the download controls are shown.
     */
    public static final int START_INDEX = 0;
    /**
     * Read with downloadInProgress by updateDownloadButtons to pick the value given to each
     * download control.
     */
    public boolean downloadAllEnabled;
    public boolean downloadInProgress;
    public ArrayList notDownloadedTracks;

    public SubscriptionConfig libraryStore;

    @Override
    public final View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflate, "inflater");
        // Cloning the inflater around a themed wrapper makes the inflated views use
        // Theme_GradientMusic whatever theme the activity has.
        LayoutInflater inflate2 = inflate.cloneInContext(new ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic));
        View viewFirst = inflate2.inflate(R.layout.fragment_favorites, container, false);
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the exception below names that view.
        int missingId = com.appsflyer.R.id.content;
        if ((FrameLayout) i_2.i(viewFirst, com.appsflyer.R.id.content) != null) {
            // The lookups run in a fixed order: content frame, download-all, progress, progress
            // icon, settings, pager, tabs, title, toolbar. The first null stops the chain.
            missingId = R.id.menu_download_all;
            ImageView menu_download_all = (ImageView) i_2.i(viewFirst, R.id.menu_download_all);
            if (menu_download_all != null) {
                missingId = R.id.menu_download_progress;
                CircularProgressIndicator menu_download_progress = (CircularProgressIndicator) i_2.i(viewFirst, R.id.menu_download_progress);
                if (menu_download_progress != null) {
                    missingId = R.id.menu_download_progress_icon;
                    ImageView menu_download_progress_icon = (ImageView) i_2.i(viewFirst, R.id.menu_download_progress_icon);
                    if (menu_download_progress_icon != null) {
                        missingId = R.id.menu_settings;
                        ImageView menu_settings = (ImageView) i_2.i(viewFirst, R.id.menu_settings);
                        if (menu_settings != null) {
                            missingId = R.id.pages;
                            ViewPager2 viewPager2 = (ViewPager2) i_2.i(viewFirst, R.id.pages);
                            if (viewPager2 != null) {
                                missingId = R.id.tabs;
                                TabLayout tabLayout = (TabLayout) i_2.i(viewFirst, R.id.tabs);
                                if (tabLayout != null) {
                                    missingId = com.appsflyer.R.id.title;
                                    TextView textView = (TextView) i_2.i(viewFirst, com.appsflyer.R.id.title);
                                    if (textView != null) {
                                        missingId = R.id.toolbar;
                                        if (i_2.i(viewFirst, R.id.toolbar) != null) {
                                            // The content frame, title and toolbar are only
                                            // checked for presence and are not stored in the
                                            // binding.
                                            ConstraintLayout viewOne = (ConstraintLayout) viewFirst;
                                            this.binding = new PagerBinding(viewOne, menu_download_all, menu_download_progress, menu_download_progress_icon, menu_settings, viewPager2, tabLayout);
                                            Intrinsics.checkNotNullExpressionValue(viewOne, "binding.root");
                                            return viewOne;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the pager lookup returns null, missingId is R.id.pages and the message ends
        // with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(viewFirst.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        EventTracker analytics = this.appAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
            throw null;
        }
        // Logs an opened-favorites event each time the view is created, including after the view
        // is recreated.
        analytics.track(OpenedFavoritesScreen.INSTANCE);
        PagerBinding menuSettings = this.binding;
        if (menuSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A click on this view opens the menu bottom sheet through MenuButtonClickListener.
        // LambdaClickListener adapts the Kotlin function to a click listener.
        menuSettings.thirdIcon.setOnClickListener(new LambdaClickListener(new MenuButtonClickListener(this)));
        menuSettings = this.binding;
        if (menuSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        menuSettings.icon.setOnClickListener(new LambdaClickListener(new DownloadAllClickAction(this)));
        menuSettings = this.binding;
        if (menuSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With saving off, the pager does not restore its own state, such as the current page,
        // when the view is recreated.
        menuSettings.pager.setSaveEnabled(false);
        menuSettings = this.binding;
        if (menuSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter must be set before the mediator below: TabLayoutMediator.attach throws
        // IllegalStateException if the ViewPager2 has no adapter.
        menuSettings.pager.setAdapter(new FavoritesPagerAdapter(this));
        menuSettings = this.binding;
        if (menuSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        new TabLayoutMediator(menuSettings.tabs, menuSettings.pager, new SwitchingCallback(this, 18)).attach();
        menuSettings = this.binding;
        if (menuSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keeps one page on each side of the visible one created, so neighbouring tabs are ready
        // when swiped to.
        menuSettings.pager.setOffscreenPageLimit(1);
        menuSettings = this.binding;
        if (menuSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each page selection calls updateDownloadButtons with the new position.
        menuSettings.pager.registerOnPageChangeCallback(new PageChangeCallback(this));
        ((MediaListViewModel) this.viewModelLazy.getValue()).displayTracks.observe(getViewLifecycleOwner(), new TaskDispatcher(this, 17));
    }

    public FavoritesFragment() {
        // Produces the view-model factory. The injected fields are read when invoke runs, not when
        // the fragment is constructed, so injection only has to finish before the view model is
        // first requested.
        final class FactoryProvider extends k_2 implements Function0 {
            @Override
            public final Object invoke() {
                FavoritesFragment fragment = FavoritesFragment.this;
                FavoritesRepository repository = fragment.favoritesManager;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoritesManager");
                    throw null;
                }
                PurchasesFacade purchasesFacade = fragment.subscriptionsManager;
                if (purchasesFacade == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionsManager");
                    throw null;
                }
                DownloadRepository downloadRepository = fragment.getDownloadRepository();
                MusicController controller = FavoritesFragment.this.musicServiceConnection;
                if (controller != null) {
                    // Each call builds a new Factory from the current field values and the fixed
                    // string "__recommended__".
                    return new MediaListViewModel.Factory(repository, purchasesFacade, downloadRepository, "__recommended__", controller);
                }
                Intrinsics.throwUninitializedPropertyAccessException("musicServiceConnection");
                throw null;
            }

            public FactoryProvider() {
                super(0);
            }
        }
        // fragmentProvider returns this fragment, and OwnerProvider casts it to
        // ViewModelStoreOwner. uf.e_2.b wraps that chain, and the one ownerLazy feeds both the
        // store provider and the extras provider.
        FactoryProvider factoryProvider = new FactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        uf.d_2 ownerLazy = uf.e_2.b(new OwnerProvider(fragmentProvider));
        // The result of u0_2.m is cast to ViewModelLazy, so a different return type fails with
        // ClassCastException during construction.
        this.viewModelLazy = (ViewModelLazy) u0_2.m(this, w_2.a(MediaListViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), factoryProvider);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null if the repository was
     * never injected.
     */
    public final DownloadRepository getDownloadRepository() {
        DownloadRepository downloadRepository = this.downloadRepository;
        if (downloadRepository != null) {
            return downloadRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("downloadRepository");
        throw null;
    }

    /**
     * Page 0 animates the three download controls to computed values through ViewAnimations.h.
     * Every other page passes all three to ViewAnimations.i instead.
     */
    public final void updateDownloadButtons(int itemIndex) {
        if (itemIndex == 0) {
            PagerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = binding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.menuDownloadAll");
            // Full alpha when downloading is possible, dimmed when nothing runs, hidden while downloading.
            Float enabledAlpha = 1.0f;
            if (!(this.downloadAllEnabled && !this.downloadInProgress)) {
                enabledAlpha = null;
            }
            float iconAlpha = 0.0f;
            Float visibleAlpha = null;
            float downloadAllAlpha;
            if (enabledAlpha == null) {
                Float dimmedAlpha = 0.5f;
                if (this.downloadInProgress) {
                    dimmedAlpha = null;
                }
                // When nothing is enabled and no download runs, the value is 0.5. When a download
                // runs it is 0, whatever the enabled flag says.
                downloadAllAlpha = dimmedAlpha != null ? dimmedAlpha : 0.0f;
            } else {
                downloadAllAlpha = enabledAlpha;
            }
            ViewAnimations.h(imageView, downloadAllAlpha, 0L, null, 62);
            PagerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: enabled with a download running gives 0 for download-all and 1 for both
            // progress views. Disabled and idle gives 0.5, 0 and 0.
            CircularProgressIndicator circularProgressIndicator = binding2.progress;
            Intrinsics.checkNotNullExpressionValue(circularProgressIndicator, "binding.menuDownloadProgress");
            Float progressAlpha = null;
            if (this.downloadInProgress) {
                progressAlpha = Float.valueOf(1.0f);
            }
            ViewAnimations.h(circularProgressIndicator, progressAlpha != null ? progressAlpha.floatValue() : 0.0f, 0L, null, 62);
            PagerBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView2 = binding3.secondIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.menuDownloadProgressIcon");
            if (this.downloadInProgress) {
                visibleAlpha = Float.valueOf(1.0f);
            }
            if (visibleAlpha != null) {
                iconAlpha = visibleAlpha.floatValue();
            }
            ViewAnimations.h(imageView2, iconAlpha, 0L, null, 62);
            return;
        }
        PagerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView3 = binding4.icon;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.menuDownloadAll");
        ViewAnimations.i(imageView3, null, 31);
        PagerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircularProgressIndicator progressIndicator = binding5.progress;
        Intrinsics.checkNotNullExpressionValue(progressIndicator, "binding.menuDownloadProgress");
        ViewAnimations.i(progressIndicator, null, 31);
        PagerBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView4 = binding6.secondIcon;
        Intrinsics.checkNotNullExpressionValue(imageView4, "binding.menuDownloadProgressIcon");
        ViewAnimations.i(imageView4, null, 31);
    }

    /**
     * If the pager is away from START_INDEX, it scrolls back with animation and returns true. On
     * the first page it changes nothing and returns false.
     */
    @Override
    public final boolean isChecked() {
        PagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (binding.pager.getCurrentItem() != 0) {
            PagerBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.pager.setCurrentItem(START_INDEX, true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return false;
    }
}
