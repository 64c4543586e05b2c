/*
 * Holds a fragment and, when invoked, returns the hosting activity's default
 * ViewModelProvider.Factory. requireActivity throws IllegalStateException if the fragment is not
 * attached when invoke runs, so it must only be called after attachment.
 */
package app.subscription;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment activity;

    public DefaultViewModelFactoryProvider(Fragment fragment) {
        super(0);
        activity = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.activity;
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
