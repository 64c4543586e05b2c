package g4;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;

/** AndroidX's {@code ViewBindings.findChildViewById} ({@code i}) and {@code BundleKt.bundleOf} ({@code f}) under the short name that the code calls. */
public final class i_2 {
    private i_2() {
    }

    public static View i(View rootView, int id) {
        return ViewBindings.<View>findChildViewById(rootView, id);
    }

    @SafeVarargs
    public static Bundle f(Pair<String, ? extends Object>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
