/*
 * A one-shot coroutine body, bound to an OnboardingFragment, that sets up the mute icon and starts
 * the onboarding track. invoke builds a fresh copy through create and runs invokeSuspend at once;
 * invokeSuspend has no suspension points and finishes in a single pass. It reports the play
 * setting to the event tracker, shows or hides the mute icon by that setting and fades it in.
 * Unless onboarding is finished, it then creates a looping player for the bundled track and starts
 * it.
 */
package app.onboarding;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.norrebex.gradientmusic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import ag.SuspendLambda;
import app.binding.OnboardingBinding;
import kotlin.ResultKt;
import app.audio.AudioPlayer;
import n4.ViewAnimations;
import kotlin.coroutines.Continuation;
import y.Intrinsics;

@DebugMetadata(
        c = "com.norrebex.gradientmusic.ui.onboarding.OnboardingFragment$onViewCreated$3$1",
        f = "OnboardingFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OnboardingMusicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs on a new instance, so the fragment is the only state carried between
        // runs.
        return((OnboardingMusicCoroutine)this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        // The setting defaults to false, so when nothing is stored the icon is hidden and the
        // tracker is told the music is off.
        boolean playMusic = this.fragment.getPreferencesManager().delegate.getBoolean("play_onbo_music", false);
        this.fragment.getAppAnalytics().setPlayOnboardingMusic(playMusic);
        OnboardingBinding onboardingBinding = this.fragment.binding;
        // Every read of the binding is checked, and a null binding throws an
        // uninitialized-property error instead of going on.
        if (onboardingBinding != null) {
            // Alpha 0 lets the fade-in below start from invisible.
            onboardingBinding.icon.setAlpha(0.0F);
            OnboardingBinding onboardingBinding2 = this.fragment.binding;
            if (onboardingBinding2 != null) {
                ImageView mute = onboardingBinding2.icon;
                Intrinsics.checkNotNullExpressionValue(mute, "binding.mute");
                byte visibility;
                // 0 is View.VISIBLE and 8 is View.GONE: with the play setting on the icon is
                // shown, otherwise it also takes no layout space.
                if (playMusic) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                mute.setVisibility(visibility);
                onboardingBinding = this.fragment.binding;
                if (onboardingBinding != null) {
                    ImageView muteIcon = onboardingBinding.icon;
                    Intrinsics.checkNotNullExpressionValue(muteIcon, "binding.mute");
                    ViewAnimations.animateFadeIn(muteIcon, 0.0F, 0L, null, 63);
                    OnboardingViewModel onboardingViewModel = this.fragment.getOnboardingViewModel();
                    // Completion is checked here, so a finished onboarding does not get a new
                    // player.
                    if (!onboardingViewModel.preferencesManager.readBoolean("is_onbo_finished", false)) {
                        AudioPlayer audio = onboardingViewModel.audioPlayer;
                        if (audio != null) {
                            // MediaPlayer.create returns null if the track cannot be prepared; the
                            // result is stored either way and replaces any earlier player.
                            MediaPlayer player = MediaPlayer.create((Context) audio.context, R.raw.onbotrack);
                            audio.player = player;
                            if (player != null) {
                                // Looping keeps the track repeating until onOnboardingFinished
                                // turns it off before the fade.
                                player.setLooping(true);
                            }

                            audio.play();
                        }
                    }

                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new OnboardingMusicCoroutine(this.fragment, completion));
    }

    public OnboardingMusicCoroutine(OnboardingFragment fragment, Continuation prevContinuation) {
        super(prevContinuation);
        this.fragment = fragment;
    }
}
