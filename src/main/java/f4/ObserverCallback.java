package f4;

import androidx.lifecycle.Observer;

import app.onboarding.OnboardingFragment;
import app.onboarding.OnboardingMusicCoroutine;
import util.ArrayUtils;

/**
 * LiveData observer whose action is chosen by kind. Kind 14 watches the flags-loaded signal on the
 * onboarding screen: each value launches OnboardingMusicCoroutine, which reads the music flag,
 * shows the mute icon and starts the onboarding track.
 */
public final class ObserverCallback implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ObserverCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 14: {
                OnboardingFragment fragment = (OnboardingFragment) target;
                ArrayUtils.getLifecycleScope(fragment).launchWhenResumed(new OnboardingMusicCoroutine(fragment, null));
                break;
            }
        }
    }
}
