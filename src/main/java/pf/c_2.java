package pf;

import java.util.Map;

/** Hilt's {@code HiltViewModelFactory} under the name that the view model component uses. */
public final class c_2 {
    private c_2() {
    }

    /** Its view model map entry point; the view model component names the member {@code viewModelFactories}. */
    public interface a_2 extends dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        Map<String, ?> viewModelFactories();

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        default Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            return (Map) viewModelFactories();
        }
    }
}
