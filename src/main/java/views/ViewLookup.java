package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** AndroidX's {@code androidx.viewbinding.ViewBindings} under the name that the code calls it by; each member hands on to it. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
