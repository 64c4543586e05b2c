package nf;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's {@code FragmentGetContextFix.isFragmentGetContextFixDisabled} under the name that the fragments call it by. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
