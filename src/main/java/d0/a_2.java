package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat under R8's name: a is the lock object R8 reads first, b_2.b is getDrawable. */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class b_2 {
        private b_2() {
        }

        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
