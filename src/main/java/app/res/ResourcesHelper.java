package app.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX's ResourcesCompat/ContextCompat drawable lookup under the names that TaskDispatcher uses; getDrawable hands on to ContextCompat. */
public final class ResourcesHelper {
    private ResourcesHelper() {
    }

    public static final Object LOCK = new Object();

    public static final class Drawables {
        private Drawables() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
