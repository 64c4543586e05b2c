/*
 * Wraps a fragment in a no-argument function that returns the same instance on every call.
 * ArtistsFragment uses it as the source of its view-model owner.
 */
package artist2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

public final class FragmentProducer extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
