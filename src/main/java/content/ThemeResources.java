package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat's colour read under the name that the player code calls; {@code lock} stands
 * for ContextCompat's private lock, which R8 left read beside each call.
 */
public final class ThemeResources {
    public static final Object lock = new Object();

    private ThemeResources() {
    }

    public static final class Colors {
        private Colors() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
