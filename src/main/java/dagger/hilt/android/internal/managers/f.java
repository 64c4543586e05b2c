package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Hilt's {@code FragmentComponentManager} under the name that the fragments use; {@code b} is its findActivity. */
public class f extends FragmentComponentManager {
    public f(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return findActivity(context);
    }

    /** Its builder entry point; the activity component names the member {@code d}. */
    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        of.c_2 d();

        @Override
        default dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return d();
        }
    }
}
