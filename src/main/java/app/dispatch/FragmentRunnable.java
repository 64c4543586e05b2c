package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradientmusic.R;

import analytics.AnalyticsSource;
import app.subscription.SubscriptionFragment;

/**
 * The subscription-screen branch of DeferredTaskRunner (its default kind) under the name TaskDispatcher posts; it stands
 * alone because DeferredTaskRunner's library branches do not compile. Puts the fragment into subscription_container.
 */
public final class FragmentRunnable implements Runnable {
    public final FragmentManager fragmentManager;
    public final Fragment fragment;
    public final AnalyticsSource source;
    public final int kind;

    public FragmentRunnable(FragmentManager fragmentManager, Fragment fragment, AnalyticsSource source, int kind) {
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            fragmentManager.beginTransaction().replace(R.id.subscription_container, fragment).commit();
        } catch (Throwable error) {
            // Falls back to the default subscription screen if the given fragment cannot be shown.
            FirebaseCrashlytics.getInstance().recordException(error);
            fragmentManager.beginTransaction()
                    .replace(R.id.subscription_container, SubscriptionFragment.Companion.newInstance(source, "main"))
                    .commit();
        }
    }
}
