package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base of MainActivity that holds its activity component: the component is built on first use and
 * the activity is injected once, when its context becomes available.
 */
public abstract class BaseViewModelActivity extends AppCompatActivity implements rf.b_2 {
    public boolean injected = false;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public BaseViewModelActivity() {
        addOnContextAvailableListener(new MainActivityInjectionListener(this));
    }

    @Override
    public final Object k() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
