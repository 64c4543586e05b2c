package fixes;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's {@code FragmentGetContextFix.isFragmentGetContextFixDisabled} under the name that the fragments call it by. */
public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
