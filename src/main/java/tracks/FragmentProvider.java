/*
 * Returns the same fragment on every invoke; TracksLoadedFragment wraps it lazily so the fragment
 * itself becomes the track list's view-model owner.
 */
package tracks;

import androidx.fragment.app.Fragment;

import runtime.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
