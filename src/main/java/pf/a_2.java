package pf;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/** Hilt's {@code DefaultViewModelFactories} under the name that the code uses; {@code a} is getFragmentFactory. */
public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** The arguments of its {@code InternalFactoryFactory}: the Hilt view model keys and their component builder. */
    public static final class c_2 {
        public final Set<String> keySet;
        public final ViewModelComponentBuilder viewModelComponentBuilder;

        public c_2(Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }
    }

    /** Its activity entry point; the activity component names the member {@code a}. */
    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
        c_2 a();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            c_2 factory = a();
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(factory.keySet, factory.viewModelComponentBuilder);
        }
    }

    /** Its fragment entry point; the fragment component names the member {@code a}. */
    public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
        c_2 a();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            c_2 factory = a();
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(factory.keySet, factory.viewModelComponentBuilder);
        }
    }
}
