package nf;

import java.util.Set;

/** Hilt's {@code FragmentGetContextFix} under the name that the code uses. */
public final class a_2 {
    private a_2() {
    }

    public static boolean a(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The entry point; the app component names its member {@code emptyBooleanSet}. */
    public interface a_3 extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> emptyBooleanSet();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return emptyBooleanSet();
        }
    }
}
