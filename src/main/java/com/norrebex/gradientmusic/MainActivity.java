/*
 * Hosts the app's fragments in a single container and ties together view models, navigation, share
 * links, launch counting and the rating flow. onCreate inflates the layout, counts the launch and,
 * on a fresh start, opens Onboarding or Main depending on whether onboarding finished; it then
 * passes the intent to handleDeepLink, which registers a DeepLinkHandler with the music source.
 * The fragment navigator is handed to navigatorHolder in onResumeFragments, and
 * navigatorHolder.a() runs in onPause. Favorites are observed only between onStart and onStop; a
 * new favorite can open RateAppDialog, whose rating callback leads to a feedback e-mail, an in-app
 * review or the store page.
 */
package com.norrebex.gradientmusic;

import analytics.events.EventTracker;
import analytics.events.FirstLaunch;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import billing.PurchasesFacade;

import app.binding.StatusViewBinding;

import observers.ObserverCallback;

import com.norrebex.gradientmusic.view.StatusView;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import app.storage.EmailClientErrorToast;
import app.storage.FavoriteObserver;
import app.storage.FavoritesRepository;
import app.storage.VoidAction;
import app.storage.PreferenceStore;
import app.storage.StatusListener;

import creators.ScreenCreators;


import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import ui.main.MainFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.split.CoreHelpers;

import app.di.BaseViewModelActivity;
import app.di.MusicViewModel;
import app.di.RectViewModel;

import app.assets.MediaRepository;

import navigation.MainScreenFactory;

import app.onboarding.OnboardingFragment;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import mood.PaywallFragment;

import app.player2.FlowPlayerFragment;

import app.ui.rateapp.RateAppDialog;

import review.ReviewCompleteListener;

import app.subscription.SubscriptionFragment;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.ui.Checkable;

import app.util2.ShareHelper;

public final class MainActivity extends BaseViewModelActivity implements StatusListener, CoroutineScope, FavoriteObserver, RateAppDialog.RatingChangeListener {
   /**
    * Returned by getCoroutineContext, so coroutines launched on this activity as a CoroutineScope
    * run on this dispatcher.
    */
   public CoroutineDispatcher ioDispatcher;
   public h5.o_2 router;
   public h5.i_2 navigatorHolder;
   public PreferenceStore preferencesManager;
   public FavoritesRepository favoritesManager;
   /**
    * Read both by the player view model's factory and by handleDeepLink, which registers link
    * listeners on it.
    */
   public MediaRepository musicSource;
   public EventTracker appAnalytics;
   public PurchasesFacade subscriptionsManager;
   /**
    * Created on the first getValue from the store, factory and extras suppliers passed in the
    * constructor; DeepLinkHandler reads it to post navigation.
    */
   public final ViewModelLazy playerViewModel;
   public final ViewModelLazy accountViewModel;
   /**
    * Set in onCreate once both required views are found; onStatusChanged writes to its statusView.
    */
   public StatusViewBinding binding;
   /**
    * Anonymous subclass built in the constructor; onCreate sends it the first screen and
    * onResumeFragments hands it to navigatorHolder.
    */
   public i5.b_2 fragmentNavigator;

   public MainActivity() {
      final class PlayerViewModelFactoryProvider extends hg.k_2 implements Function0 {
         @Override
         public final Object invoke() {
            // Runs only on the first access of playerViewModel, so musicSource, favoritesManager
            // and subscriptionsManager are read at that moment and must already be set.
            Application application = App.Companion.getInstance();
            MainActivity activity = MainActivity.this;
            MediaRepository musicSource = activity.musicSource;
            FavoritesRepository favorites = activity.getFavoritesManager();
            PurchasesFacade subscriptions = MainActivity.this.subscriptionsManager;
            return new MusicViewModel.Factory(application, musicSource, favorites, subscriptions);
         }

         PlayerViewModelFactoryProvider() {
            super(0);
         }
      }

      PlayerViewModelFactoryProvider factoryProvider = new PlayerViewModelFactoryProvider();
      this.playerViewModel = new ViewModelLazy<>(hg.w_2.a(MusicViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new SavedStateRegistryProvider(this));
      // The account view model uses the shared AccountViewModelFactoryProvider instance, which
      // builds its factory from the App instance.
      Function0 defaultFactory = AccountViewModelFactoryProvider.INSTANCE;
      Function0 function = defaultFactory == null ? new DefaultFactoryProvider(this) : defaultFactory;

      this.accountViewModel = new ViewModelLazy<>(hg.w_2.a(RectViewModel.class), new ActivityViewModelStoreProvider(this), function, new ActivitySavedStateProvider(this));
      this.fragmentNavigator = new i5.b_2(this, R.id.root_content) {
         @Override
         public final void e(FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
            // Reordering is turned off for each transaction this navigator commits.
            transaction.setReorderingAllowed(false);
            if (currentFragment instanceof OnboardingFragment && nextFragment instanceof MainFragment) {
               transaction.setCustomAnimations(R.anim.slide_from_right_slow, R.anim.slide_out_left_slow, R.anim.slide_from_right_slow, R.anim.slide_out_left_slow);
            }

            // Modal screens slide up from the bottom
            if (nextFragment instanceof SubscriptionFragment
               || nextFragment instanceof FlowPlayerFragment
               || nextFragment instanceof PaywallFragment) {
               // Only the enter and pop-exit animations are set; the zero exit and pop-enter leave
               // the screen underneath unanimated, and this call replaces the onboarding pair if
               // both checks matched.
               transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
            }
         }

         @Override
         public final void a(h5.e_2[] commands) {
            // Pending transactions run right after the commands so the fragment change takes
            // effect immediately; an IllegalStateException from either call is caught and ignored.
            try {
               super.a(commands);
               MainActivity.this.getSupportFragmentManager().executePendingTransactions();
            } catch (IllegalStateException e) {
            }
         }
      };
   }

   // Checks whether the link is one of the app's share links and lets the music source resolve it once ready
   public final void handleDeepLink(Intent intent) {
      String action = intent.getAction();
      Uri data = intent.getData();
      // Intents without data register no listener.
      if (data == null) {
         return;
      }
      String[] prefixes = CoreHelpers.SHARE_URL_PREFIXES;
      boolean matched = false;
      for (int index = 0; index < prefixes.length; index++) {
         String prefix = prefixes[index];
         // The link is lowercased with Locale.US before each prefix check; the loop stops at the
         // first prefix that passes.
         String link = data.toString().toLowerCase(Locale.US);
         if (qg.r_2.m(link, prefix, false)) {
            matched = true;
            break;
         }
      }

      // The listener is registered even when no prefix matched; DeepLinkHandler then does nothing
      // because matched is false.
      this.musicSource.registerListener(new DeepLinkHandler(action, matched, data, this));
   }

   public final FavoritesRepository getFavoritesManager() {
      return this.favoritesManager;
   }

   public final RectViewModel getAccountViewModel() {
      return (RectViewModel) this.accountViewModel.getValue();
   }

   public final PreferenceStore getPreferencesManager() {
      return this.preferencesManager;
   }

   @Override
   public final void onBackPressed() {
      FragmentManager fm = getSupportFragmentManager();
      List<Fragment> fragments = fm.getFragments();
      Iterator iterator = vf.x_2.B(fragments).iterator();

      // The topmost matching fragment may consume the back press
      Fragment fragment = null;
      // The first visible fragment, in the order produced above, becomes the candidate.
      while (iterator.hasNext()) {
         Fragment candidate = (Fragment) iterator.next();
         if (candidate.isVisible()) {
            fragment = candidate;
            break;
         }
      }

      // A Checkable fragment whose isChecked() returns true consumes the press; a null candidate
      // or any other fragment falls through to the default back handling.
      if (fragment instanceof Checkable && ((Checkable) fragment).isChecked()) {
         return;
      }
      super.onBackPressed();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // Window flags are set before super.onCreate; API 29 and below get separate flag changes and
      // zero bar colors, newer versions a single setFlags call.
      if (Build.VERSION.SDK_INT <= 29) {
         this.getWindow().addFlags(Integer.MIN_VALUE);
         this.getWindow().clearFlags(67108864);
         this.getWindow().setStatusBarColor(0);
         this.getWindow().setNavigationBarColor(0);
      } else {
         this.getWindow().setFlags(512, 512);
      }

      super.onCreate(bundle);
      // Inflated without a parent so the root FrameLayout can become the content view directly.
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
      // missingId names the view being checked, so the exception below reports the first required
      // view that is absent: global_status, or root_content when only that one is missing.
      int missingId = R.id.global_status;
      StatusView statusView = (StatusView) g4.i_2.i(rootView, R.id.global_status);
      if (statusView != null) {
         missingId = R.id.root_content;
         if ((FrameLayout) g4.i_2.i(rootView, R.id.root_content) != null) {
            FrameLayout root = (FrameLayout) rootView;
            this.binding = new StatusViewBinding(root, statusView);
            this.setContentView(root);
            // Insets go through an ObserverCallback, and requestApplyInsets asks for a pass right
            // away so the first layout receives them.
            ObserverCallback insetsListener = new ObserverCallback(this, 9);
            ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
            root.requestApplyInsets();
            this.setVolumeControlStream(3);
            // A null bundle means a fresh start rather than a recreation, so the launch is counted
            // and the first screen pushed only once; on recreation the fragment manager restores
            // the existing fragments.
            if (bundle == null) {
               PreferenceStore launches = this.getPreferencesManager();
               // The new count is one more than androidx.lifecycle.k_2.m returns for the store;
               // after the write and listener notification, a second result of 1 marks the first
               // launch, e.g. 0 becomes 1 and FirstLaunch is tracked.
               int launchCount = androidx.lifecycle.k_2.m(launches) + 1;
               launches.preferences.edit().putInt("NUMBER_OF_LAUNCHES", launchCount).apply();
               launches.notifyListeners("NUMBER_OF_LAUNCHES");
               if (androidx.lifecycle.k_2.m(this.getPreferencesManager()) == 1) {
                  this.appAnalytics.track(FirstLaunch.INSTANCE);
               }

               // Users who finished onboarding start on Main; everyone else starts on Onboarding.
               if (this.getPreferencesManager().readBoolean("is_onbo_finished", false)) {
                  i5.b_2 navigator = this.fragmentNavigator;
                  if (navigator != null) {
                     navigator.a(new h5.e_2[]{new h5.j_2(new i5.e_2("Main", new MainScreenFactory(false)))});
                  }
               } else {
                  i5.b_2 navigator = this.fragmentNavigator;
                  if (navigator != null) {
                     navigator.a(new h5.e_2[]{new h5.j_2(new i5.e_2("Onboarding", ScreenCreators.ONBOARDING))});
                  }
               }
            }

            // Deep links and push intents are processed on every onCreate, including recreations,
            // after the initial screen has been queued.
            Intent intent = this.getIntent();
            this.handleDeepLink(intent);
            Intent pushIntent = this.getIntent();
            new MetricaMessagingService().handleIntent(pushIntent);
            return;
         }
      }

      // Reached only when a required view is missing; resourceName comes from the missingId set
      // above.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // A null intent is ignored; any other new intent gets the same deep link and push handling
      // as onCreate.
      if (intent == null) {
         return;
      }
      this.handleDeepLink(intent);
      new MetricaMessagingService().handleIntent(intent);
   }

   @Override
   public final void onPause() {
      // Pairs with onResumeFragments: navigatorHolder gets the navigator after the fragments
      // resume, and navigatorHolder.a() is called before the activity pauses.
      this.navigatorHolder.a();
      super.onPause();
   }

   @Override
   public final void onResumeFragments() {
      super.onResumeFragments();
      i5.b_2 navigator = this.fragmentNavigator;
      if (navigator != null) {
         this.navigatorHolder.b(navigator);
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Favorites are observed only while the activity is started; removal in onStop keeps the
      // rate dialog from opening on a stopped activity.
      this.getFavoritesManager().addObserver(this);
   }

   @Override
   public final void onStop() {
      super.onStop();
      this.getFavoritesManager().removeObserver(this);
   }

   @Override
   public final void onFavoriteChanged(String id, Boolean favorite) {
      // Only a change to TRUE counts; null and false are ignored, and the dialog reappears for
      // each new favorite until onRatingChanged stores IS_RATE_DIALOG_SHOWN.
      if (Boolean.TRUE.equals(favorite)) {
         if (!this.getPreferencesManager().readBoolean("IS_RATE_DIALOG_SHOWN", false)) {
            RateAppDialog.Companion companion = RateAppDialog.Companion;
            Bundle arguments = new Bundle();
            // force is false for this automatic prompt.
            arguments.putBoolean("force", false);
            RateAppDialog dialog = new RateAppDialog();
            dialog.setArguments(arguments);
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            dialog.show(fragmentManager, "RateAppDialog");
         }
      }
   }

   // Low ratings open a feedback e-mail, higher ones ask for a review
   @Override
   public final void onRatingChanged(int rating, boolean useInAppReview) {
      // The flag is stored before branching, so any submitted rating ends the automatic prompts.
      this.getPreferencesManager().putBoolean("IS_RATE_DIALOG_SHOWN", true);
      // Ratings up to 3 take the e-mail path, e.g. 3 opens the feedback mail while 4 goes to
      // review or the store page.
      if (rating <= 3) {
         Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.EMAIL", new String[]{this.getResources().getString(R.string.feedback_form_email)});
         intent.putExtra("android.intent.extra.SUBJECT", this.getResources().getString(R.string.feedback_form_subject));
         intent.putExtra("android.intent.extra.TEXT", "");
         List<ResolveInfo> activities = this.getPackageManager().queryIntentActivities(intent, 65536);

         // Prefer a mail app whose package matches ".gm"
         for (ResolveInfo info : activities) {
            String packageName = info.activityInfo.packageName;
            if (qg.r_2.f(packageName, ".gm", false)) {
               // If no package matches, the intent is left without a package.
               intent.setPackage(info.activityInfo.packageName);
               break;
            }
         }

         EmailClientErrorToast onError = new EmailClientErrorToast(this);

         try {
            Collection collection = this.getPackageManager().queryIntentActivities(intent, 0);
            collection.isEmpty();
            intent.addFlags(268435456);
            // ActivityNotFoundException or SecurityException on start shows EmailClientErrorToast;
            // both paths return, so a low rating never reaches the review step.
            this.startActivity(intent);
            return;
         } catch (ActivityNotFoundException | SecurityException e) {
            onError.invoke();
            return;
         }
      }

      // When no Play Store connection exists, the request fails. The completion listener is
      // attached in both cases.
      if (useInAppReview) {
         Context applicationContext = this.getApplicationContext();
         // The application context is preferred for ReviewManagerFactory, with the activity itself
         // used when it is null.
         Context context = applicationContext == null ? this : applicationContext;
         ReviewManager reviewManager = ReviewManagerFactory.create(context);
         reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(reviewManager, this, 8));
      } else {
         // Without in-app review, the store page opens directly.
         this.openStorePage();
      }
   }

   @Override
   public final void onStatusChanged(final StatusView.ViewState state) {
      @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norrebex.gradientmusic.MainActivity$show$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
      final class ShowStatusCoroutine extends ag.h_2 implements Function2<Object, Object, Object> {
         @Override
         public final Object invoke(Object scope, Object continuation) {
            return new ShowStatusCoroutine((kotlin.coroutines.Continuation) continuation).s(Unit.INSTANCE);
         }

         @Override
         public final Object s(Object result) {
            ShareHelper.throwIfFailure(result);
            StatusViewBinding binding = MainActivity.this.binding;
            binding.statusView.updateState(state);
            return Unit.INSTANCE;
         }

         ShowStatusCoroutine(kotlin.coroutines.Continuation<? super ShowStatusCoroutine> continuation) {
            super(continuation);
         }

         @Override
         public final kotlin.coroutines.Continuation<Unit> m(Object value, kotlin.coroutines.Continuation<?> continuation) {
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowStatusCoroutine((kotlin.coroutines.Continuation) continuation);
         }
      }

      // launchWhenStarted holds the update until the activity is at least started, by which point
      // onCreate has set binding; each call launches its own coroutine with the captured state.
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ShowStatusCoroutine(null));
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      // The dispatcher alone forms the coroutine context, with no Job of its own.
      return this.ioDispatcher;
   }

   // Opens the store page, falling back to the web page when no market app is installed
   public final void openStorePage() {
      ShareHelper helper = ShareHelper.shareInstance;
      String packageName = this.getPackageName();

      try {
         // The market URI carries this app's package name; if starting it throws
         // ActivityNotFoundException, the web details page for the same id is opened instead, and
         // an exception there is not caught.
         helper.startIntent(this, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)), VoidAction.instance);
      } catch (ActivityNotFoundException e) {
         helper.startIntent(this, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), VoidAction.instance);
      }
   }
}
