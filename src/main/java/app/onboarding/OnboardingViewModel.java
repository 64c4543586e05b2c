/*
 * Builds the onboarding content once, in the constructor, from string and drawable resources. It
 * creates six screens in a fixed order: four image pages, a preferences screen holding thirteen
 * genre names, and the subscription screen last. That list goes to pages.l, and soundIcon is
 * seeded with the sound-on drawable. The constructor also creates an AudioPlayer whose MediaPlayer
 * onCleared releases. The nested factory builds this view model from an application and a
 * preference store.
 */
package app.onboarding;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import com.norrebex.gradientmusic.R;

import java.util.List;

import app.audio.AudioPlayer;
import app.storage.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends AndroidViewModel {

    public final PreferenceStore preferencesManager;
    /**
     * Holds the screen list passed to l in the constructor. The adapter and page-change listener
     * pick behaviour by the class of each element.
     */
    public final e0_2<List<OnboardingScreen>> pages;
    public final e0_2<Integer> soundIcon;
    public AudioPlayer audioPlayer;
    public final Handler handler;
    public boolean started;

    public OnboardingViewModel(Application app, PreferenceStore preferencesManager) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        this.preferencesManager = preferencesManager;
        this.handler = new Handler(Looper.getMainLooper());
        this.pages = new e0_2<>();
        e0_2<Integer> iconData = new e0_2<>();
        // Starts with the sound-on drawable id as the initial icon value.
        iconData.l(R.drawable.ic_sound_on);
        this.soundIcon = iconData;
        // Each checkNotNullExpressionValue throws if getString returned null, and the message
        // names the expression that was checked.
        String oneStr = app.getString(R.string.title_onboarding_1);
        Intrinsics.checkNotNullExpressionValue(oneStr, "app.getString(R.string.title_onboarding_1)");
        String twoStr =
                app.getString(R.string.description_onboarding_1);
        Intrinsics.checkNotNullExpressionValue(twoStr, "app.getString(R.string.description_onboarding_1)");
        String threeStr =
                app.getString(R.string.title_onboarding_2);
        Intrinsics.checkNotNullExpressionValue(threeStr, "app.getString(R.string.title_onboarding_2)");
        String fourStr =
                app.getString(R.string.description_onboarding_2);
        Intrinsics.checkNotNullExpressionValue(fourStr, "app.getString(R.string.description_onboarding_2)");
        String fiveStr = app.getString(R.string.title_onboarding_3);
        Intrinsics.checkNotNullExpressionValue(fiveStr, "app.getString(R.string.title_onboarding_3)");
        String sixStr =
                app.getString(R.string.description_onboarding_3);
        Intrinsics.checkNotNullExpressionValue(sixStr, "app.getString(R.string.description_onboarding_3)");
        String sevenStr =
                app.getString(R.string.title_onboarding_4);
        Intrinsics.checkNotNullExpressionValue(sevenStr, "app.getString(R.string.title_onboarding_4)");
        String eightStr =
                app.getString(R.string.description_onboarding_4);
        Intrinsics.checkNotNullExpressionValue(eightStr, "app.getString(R.string.description_onboarding_4)");
        String nineStr = app.getString(R.string.title_onboarding_5);
        Intrinsics.checkNotNullExpressionValue(nineStr, "app.getString(R.string.title_onboarding_5)");
        // The order here fixes the choice ids the adapter assigns: modern cinematic gets id 1,
        // electronic id 2, and raggae, the thirteenth, id 13.
        List<String> genres = vf.o_2.e(new String[]{
                app.getString(R.string.title_onboarding_modern_cinematic),
                app.getString(R.string.title_onboarding_electronic),
                app.getString(R.string.title_onboarding_pop),
                app.getString(R.string.title_onboarding_ambient),
                app.getString(R.string.title_onboarding_rock),
                app.getString(R.string.title_onboarding_fantasy),
                app.getString(R.string.title_onboarding_jazz),
                app.getString(R.string.title_onboarding_sea_shanty),
                app.getString(R.string.title_onboarding_20th_century_cinematic),
                app.getString(R.string.title_onboarding_tango),
                app.getString(R.string.title_onboarding_chinese),
                app.getString(R.string.title_onboarding_rap),
                app.getString(R.string.title_onboarding_raggae)});
        // The array order becomes the adapter positions 0 to 5. The PreferencesScreen at index 4
        // uses title_onboarding_5, and the ProxySubscriptionScreen is at index 5.
        this.pages.l(vf.o_2.e(new OnboardingScreen[]{
                new OnboardingPage(oneStr, twoStr, R.drawable.img_onboarding_1),
                new OnboardingPage(threeStr, fourStr, R.drawable.img_onboarding_2),
                new OnboardingPage(fiveStr, sixStr, R.drawable.img_onboarding_3),
                new OnboardingPage(sevenStr, eightStr, R.drawable.img_onboarding_4),
                new PreferencesScreen(nineStr, genres),
                new ProxySubscriptionScreen()
        }));
        // Created with the Application, so the player is tied to the application context rather
        // than to any screen.
        this.audioPlayer = new AudioPlayer(app);
    }

    @Override
    public final void onCleared() {
        // player is read through a cast to MediaPlayer. A null player skips release, and the field
        // is cleared afterwards in either case.
        AudioPlayer audioPlayer = this.audioPlayer;
        if (audioPlayer != null) {
            MediaPlayer mediaPlayer = (MediaPlayer) audioPlayer.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // Clearing the reference means a later ReleasePlayerTask run finds null and does not
            // release the same MediaPlayer again.
            audioPlayer.player = null;
        }
    }

    /**
     * Creates the view model with the stored application and preference store.
     */
    public static final class OnboardingViewModelFactory extends x0_2.c_2 {

        public final Application application;
        public final PreferenceStore preferencesManager;

        public OnboardingViewModelFactory(Application application,
                PreferenceStore preferencesManager) {
            this.application = application;
            this.preferencesManager = preferencesManager;
        }

        @Override
        public final <T extends ViewModel> T a(Class<T> modelClass) {
            return (T) new OnboardingViewModel(application, preferencesManager);
        }
    }
}
