/*
 * Gives the messaging service its component and injects it before FirebaseMessagingService starts.
 * generatedComponent creates one ServiceComponentManager lazily, using double-checked locking on a
 * volatile field, so threads that race share a single manager. onCreate injects through that
 * component, guarded by a flag.
 */
package de;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.norrebex.gradientmusic.push.MessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import push.MessagingServiceInjector;

/**
 * Hilt's generated base of MessagingService over FirebaseMessagingService: onCreate injects the
 * service once (its preferencesManager) before the messaging service starts.
 */
public abstract class a_2 extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    /**
     * This is volatile, so the unlocked first read sees a manager that another thread has finished
     * building.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before the injection call, so injection is tried at most once even
            // if that call throws.
            injected = true;
            ((MessagingServiceInjector) generatedComponent()).injectMessagingService((MessagingService) this);
        }
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // messaging service's own startup code runs.
        super.onCreate();
    }
}
