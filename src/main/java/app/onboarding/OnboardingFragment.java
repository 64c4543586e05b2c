/*
 * Shows the onboarding view, reports its steps to the event tracker, and plays or fades out the
 * onboarding track through the fragment-scoped OnboardingViewModel. HiltFragment fills the
 * injected fields on attach, and the view model lazies read them only on first use, so getValue
 * must follow attach. onCreateView builds the binding; onViewCreated registers this fragment as
 * the view's listener and starts the fade-in and the observers. onResume, onPause and the mute
 * button then start or pause the music, and onOnboardingFinished stores completion and fades the
 * music out.
 */
package app.onboarding;

import android.media.MediaPlayer;
import android.media.VolumeShaper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.ui.onboarding.OnboardingView;

import hg.LambdaBase;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.List;
import java.util.Objects;
import java.util.SortedSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import analytics.events.EventTracker;
import analytics.events.GenreFilter;
import analytics.events.IndexedMainSource;
import analytics.events.MainSource;
import analytics.events.OnboardingScreenOpened;
import analytics.events.OnboardingStarted;

import app.assets.MusicController;
import app.binding.OnboardingBinding;
import app.callbacks.SwitchingCallback;
import app.di.PlaybackViewModel;
import app.di.RectViewModel;
import app.dispatch.CallbackDispatcher;
import app.dispatch.TaskDispatcher;
import app.split.CoreHelpers;
import app.storage.PreferenceStore;
import app.ui.Checkable;
import app.ui.LambdaClickListener;

import observers.ObserverCallback;
import androidx.viewbinding.ViewBindings;
import app.audio.AudioPlayer;
import n4.ViewAnimations;
import uf.Lazy;
import uf.LazyKt;
import vf.CollectionUtils2;
import y.Intrinsics;

/**
 * Hosts the onboarding view, reports its analytics events and drives the onboarding music.
 */
public final class OnboardingFragment extends HiltFragment implements OnboardingCallbacks, Checkable {

    /**
     * Filled by injection on attach and read only through getAppAnalytics, which throws while it
     * is still null.
     */
    public EventTracker appAnalytics;
    /**
     * Set in onCreateView, and only when both required views are found; the code that reads it
     * checks for null and throws an uninitialized-property error.
     */
    public OnboardingBinding binding;

    /**
     * Injected on attach; only BillingViewModelFactoryProvider reads it, when the
     * PlaybackViewModel is first created.
     */
    public MusicController musicServiceConnection;
    public PreferenceStore preferencesManager;
    /**
     * Lazy PlaybackViewModel built with the activity's creation extras and a factory that needs
     * all three injected fields.
     */
    public final ViewModelLazy billingViewModel;
    /**
     * Lazy RectViewModel whose factory comes from ViewModelFactoryProvider.instance; onCreateView
     * observes its rect data.
     */
    public final ViewModelLazy musicViewModel;
    /**
     * Lazy OnboardingViewModel whose store owner is this fragment itself rather than its activity.
     */
    public final ViewModelLazy onboardingViewModel;

    public OnboardingFragment() {
        // The static instance is assigned in ViewModelFactoryProvider's static initializer, so the
        // FragmentFactoryProvider fallback below is used only when that field is null.
        Function0 musicViewModelFactoryProvider = ViewModelFactoryProvider.instance;
        musicViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RectViewModel.class),
                new ActivityStoreProvider(this),
                new FragmentStoreProvider(this),
                musicViewModelFactoryProvider == null ? new FragmentFactoryProvider(this) : musicViewModelFactoryProvider
        );
        // The provider is built here but invoked only when the view model is first requested, and
        // it reads injected fields, so the lazy must not be read before attach.
        Function0 billingViewModelFactoryProvider = new BillingViewModelFactoryProvider();
        billingViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PlaybackViewModel.class),
                new ActivityStoreSupplier(this),
                new FragmentStoreSupplier(this),
                billingViewModelFactoryProvider
        );
        Function0 onboardingViewModelFactoryProvider = new OnboardingViewModelFactoryProvider();
        // The owner chain runs from this fragment through OwnerSupplier into a Lazy, so the owner
        // is resolved once and then shared by the store and extras providers.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy owner = LazyKt.lazy(new OwnerSupplier(fragmentSupplier));
        onboardingViewModel = (ViewModelLazy) CoreHelpers.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
                new OwnerStoreProvider(owner),
                new OwnerExtrasProvider(owner),
                onboardingViewModelFactoryProvider
        );
    }

    public static final int defaultIndex = 0;

    public final OnboardingViewModel getOnboardingViewModel() {
        return (OnboardingViewModel)onboardingViewModel.getValue();
    }

    /**
     * Fails fast with an uninitialized-property error instead of handing null to the tracking
     * calls.
     */
    public final EventTracker getAppAnalytics() {
        EventTracker appAnalytics = this.appAnalytics;
        if (appAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
            throw null;
        }
        return appAnalytics;
    }

    /**
     * Same rule for the preference store: it throws while the field is still null.
     */
    public final PreferenceStore getPreferencesManager() {
        PreferenceStore preferencesManager = this.preferencesManager;
        if (preferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
            throw null;
        }
        return preferencesManager;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears this fragment as the view's listener so that the destroyed view no longer calls
        // back into it.
        binding.onboarding.setOnboardingListener(null);
    }

    @Override
    public final void onOnboardingFinished() {
        getAppAnalytics().track(new MainSource());
        OnboardingViewModel onboardingViewModel = getOnboardingViewModel();
        // Completion is stored first, so onResume, the mute button and OnboardingMusicCoroutine
        // all see it afterwards and no longer start playback.
        onboardingViewModel.preferencesManager.putBoolean("is_onbo_finished", true);
        // The fade-out runs only when the play setting is on, with false as the default when
        // nothing is stored.
        if (onboardingViewModel.preferencesManager.delegate.getBoolean("play_onbo_music", false)) {
            AudioPlayer audio = onboardingViewModel.audioPlayer;
            if (audio != null) {
                MediaPlayer player = (MediaPlayer) audio.player;
                if (player != null) {
                    // Looping is switched off so the track does not start over while it fades.
                    player.setLooping(false);
                }
            }
            AudioPlayer audio2 = onboardingViewModel.audioPlayer;
            if (audio2 != null) {
                // The curve maps time 0 to volume 1 and time 1 to volume 0, so over the 1000 ms
                // duration the track falls from full to silent; at 500 ms it is partway down.
                VolumeShaper.Configuration configuration = new VolumeShaper.Configuration.Builder()
                        .setDuration(1000L)
                        .setCurve(new float[] { 0.0F, 1.0F }, new float[] { 1.0F, 0.0F })
                        .setInterpolatorType(2)
                        .build();
                Intrinsics.checkNotNullExpressionValue(configuration, "Builder()\n            .s\u2026BIC)\n            .build()");
                MediaPlayer player2 = (MediaPlayer) audio2.player;
                // A volume shaper can only be created on an existing player; without one, no fade
                // is applied.
                VolumeShaper shaper = player2 != null ? player2.createVolumeShaper(configuration) : null;
                if (shaper != null) {
                    shaper.apply(VolumeShaper.Operation.PLAY);
                }
            }
            // The task is posted with the same 1000 ms delay as the fade, so it runs when the fade
            // should be over.
            onboardingViewModel.handler.postDelayed(new ReleasePlayerTask(onboardingViewModel), 1000L);
        }
        OnboardingBinding binding = this.binding;
        if (binding != null) {
            ImageView mute = binding.icon;
            Intrinsics.checkNotNullExpressionValue(mute, "binding.mute");
            // MuteFadeOutListener makes the icon GONE once this fade has finished.
            ViewAnimations.animateFadeOut(mute, new MuteFadeOutListener(), 15);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onSlideSelected(int position) {
        // The position is forwarded unchanged, and reading the view model here also forces its
        // lazy creation.
        getAppAnalytics().track(new OnboardingScreenOpened(position));
        Objects.requireNonNull(getOnboardingViewModel());
    }

    @Override
    public final void onGenresChosen(SortedSet<Integer> genres) {
        Intrinsics.checkNotNullParameter(genres, "genres");
        // The genre set is passed as it is to the GenreFilter event.
        getAppAnalytics().track(new GenreFilter(genres));
    }

    @Override
    public final boolean isChecked() {
        // Once onboarding is finished, the topmost visible child fragment decides if it is
        // Checkable and checked; in every other case the stored review_purchase flag decides.
        boolean isFinished = getPreferencesManager().readBoolean("is_onbo_finished", false);
        if (isFinished) {
            FragmentManager fm = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
            Fragment fragment = null;
            List<Fragment> fragments = fm.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "fm.fragments");
            // The child fragments are scanned from the last added backwards, so the first visible
            // one found is the one on top.
            for (Fragment next : CollectionUtils2.reversed(fragments)) {
                if (next.isVisible()) {
                    fragment = next;
                    break;
                }
            }
            if (fragment != null && fragment instanceof Checkable && ((Checkable) fragment).isChecked()) {
                return true;
            }
        }
        // The default is true, so a missing flag yields false and only a stored false yields true.
        return !getPreferencesManager().getBoolean("review_purchase", true);
    }

    @Override
    public final void onTrackSelected(int position) {
        // The selected track's position is sent to the tracker unchanged.
        getAppAnalytics().track(new IndexedMainSource(position));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation goes through the app theme layered over the activity, so the layout gets that
        // theme whatever context the fragment has.
        LayoutInflater inflater2 = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic));
        View root = inflater2.inflate(R.layout.fragment_onboarding, container, false);
        // switchId names the view being looked up, so the error below reports the one that was
        // missing: mute is checked first, then onboardingView. For example, if mute exists but
        // onboardingView does not, the message names onboardingView.
        int switchId = R.id.mute;
        ImageView mute = (ImageView) ViewBindings.findChildViewById(root, R.id.mute);
        if (mute != null) {
            switchId = R.id.onboardingView;
            OnboardingView onboardingView = (OnboardingView) ViewBindings.findChildViewById(root, R.id.onboardingView);
            if (onboardingView != null) {
                binding = new OnboardingBinding((ConstraintLayout) root, mute, onboardingView);
                // Clicks on the mute icon go through LambdaClickListener to MuteClickListener.
                binding.icon.setOnClickListener(new LambdaClickListener(new MuteClickListener()));
                ((RectViewModel)musicViewModel.getValue()).rect.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 22));
                ConstraintLayout constraintLayout = binding.root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }

        String resourceName = root.getResources().getResourceName(switchId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // enabled stays true only when a player exists and is playing, so pause is never sent to a
        // missing or idle player.
        boolean enabled = true;
        super.onPause();
        OnboardingViewModel onboardingViewModel = getOnboardingViewModel();
        AudioPlayer audio = onboardingViewModel.audioPlayer;
        if (audio != null) {
            MediaPlayer player = (MediaPlayer) audio.player;
            if (player != null ? !player.isPlaying() : true) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        if (enabled) {
            AudioPlayer audio2 = onboardingViewModel.audioPlayer;
            if (audio2 != null) {
                audio2.pause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        OnboardingViewModel onboardingViewModel = getOnboardingViewModel();
        if (!onboardingViewModel.preferencesManager.readBoolean("is_onbo_finished", false)) {
            // Playback restarts only while onboarding is unfinished, the play setting is on and
            // the user has not muted; the mute button sets started to true when it pauses.
            boolean play = onboardingViewModel.preferencesManager.getBoolean("play_onbo_music", false);
            if (play) {
                boolean started = onboardingViewModel.started;
                if (!started) {
                    AudioPlayer audio = onboardingViewModel.audioPlayer;
                    if (audio != null) {
                        audio.play();
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // From here on, the view's events arrive through this fragment's OnboardingCallbacks
        // methods.
        binding.onboarding.setOnboardingListener(this);
        OnboardingBinding b = this.binding;
        if (b != null) {
            OnboardingView onboarding = b.onboarding;
            Intrinsics.checkNotNullExpressionValue(onboarding, "binding.onboardingView");
            // FadeInListener runs for the fading view and schedules OnboardingShowCoroutine, which
            // makes the view visible once the fragment is resumed.
            ViewAnimations.animateFadeIn(onboarding, 0.0F, 0L, new FadeInListener(this), 31);
            OnboardingViewModel onboardingViewModel = getOnboardingViewModel();
            // The observers are tied to the view lifecycle, so they stop when the view is
            // destroyed even while the fragment itself lives on.
            onboardingViewModel.pages.observe(getViewLifecycleOwner(), new SwitchingCallback(this, 24));
            onboardingViewModel.soundIcon.observe(getViewLifecycleOwner(), new TaskDispatcher(this, 20));
            ((PlaybackViewModel) billingViewModel.getValue()).getPreferenceLiveData().observe(getViewLifecycleOwner(), new ObserverCallback(this, 14));
            // OnboardingStarted is tracked on every view creation, including each time the view is
            // created again.
            getAppAnalytics().track(new OnboardingStarted());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Toggles the onboarding music and the mute icon. */
    private final class MuteClickListener extends LambdaBase implements Function1 {
        @Override
        public final Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View)p1, "it");
            OnboardingViewModel onboardingViewModel = getOnboardingViewModel();
            AudioPlayer audio = onboardingViewModel.audioPlayer;
            boolean playing;
            // playing is true only for a non-null player that reports isPlaying; in every other
            // case the click counts as a request to play.
            if (audio != null) {
                MediaPlayer player = (MediaPlayer) audio.player;
                playing = player != null ? player.isPlaying() : false;
            } else {
                playing = false;
            }
            if (playing) {
                // Setting started to true records the user's mute, which keeps onResume from
                // restarting the music.
                onboardingViewModel.started = true;
                AudioPlayer audio2 = onboardingViewModel.audioPlayer;
                if (audio2 != null) {
                    audio2.pause();
                }
                onboardingViewModel.soundIcon.l(R.drawable.ic_sound_off);
            } else if (!onboardingViewModel.preferencesManager.readBoolean("is_onbo_finished", false)) {
                onboardingViewModel.started = false;
                AudioPlayer audio2 = onboardingViewModel.audioPlayer;
                if (audio2 != null) {
                    audio2.play();
                }
                onboardingViewModel.soundIcon.l(R.drawable.ic_sound_on);
            }
            return Unit.INSTANCE;
        }

        public MuteClickListener() {
            super(1);
        }
    }

    /** Hides the mute icon once it has faded out. */
    private final class MuteFadeOutListener extends LambdaBase implements Function1 {
        @Override
        public final Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View)p1, "$this$animateFadeOut");
            OnboardingBinding binding = OnboardingFragment.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View mute = binding.icon;
            Intrinsics.checkNotNullExpressionValue(mute, "binding.mute");
            // GONE, so the icon also stops taking up layout space.
            mute.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }

        public MuteFadeOutListener() {
            super(1);
        }
    }

    /**
     * Builds the PlaybackViewModel factory from the three injected fields; each of them throws if
     * not yet injected, so this must run after attach.
     */
    private final class BillingViewModelFactoryProvider extends LambdaBase implements Function0 {
        @Override
        public final Object invoke() {
            MusicController connection = musicServiceConnection;
            if (connection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("musicServiceConnection");
                throw null;
            }
            EventTracker analytics = getAppAnalytics();
            PreferenceStore preferences = getPreferencesManager();
            return new PlaybackViewModel.Factory(connection, analytics, preferences);
        }

        public BillingViewModelFactoryProvider() {
            super(0);
        }
    }

    private final class OnboardingViewModelFactoryProvider extends LambdaBase implements Function0 {
        public OnboardingViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The factory takes the application instance and the injected preference store, so it
            // too needs injection to have happened.
            return new OnboardingViewModel.OnboardingViewModelFactory(App.Companion.getInstance(), getPreferencesManager());
        }
    }
}
