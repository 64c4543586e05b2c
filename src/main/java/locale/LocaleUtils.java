package locale;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's {@code FragmentGetContextFix.isFragmentGetContextFixDisabled} under the name that the fragments call it by. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static boolean isRtl(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean ignoresMissingContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
