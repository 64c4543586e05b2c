/*
 * Returns the hosting activity's default ViewModelProvider factory on each call, after a null
 * check whose message names that expression. requireActivity throws when no activity is attached.
 * In PaywallFragment this object is built only when the given factory callback is null.
 */
package mood;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import hg.Lambda;
import y.Intrinsics;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public DefaultFactoryProvider(final Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.$this_createViewModelLazy.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.f(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
