package g4;

import android.view.View;

/** AndroidX's {@code androidx.viewbinding.ViewBindings} under the name that the code calls; {@code i} is findChildViewById. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View i(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.<View>findChildViewById(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.<View>findChildViewById(rootView, id);
    }
}
