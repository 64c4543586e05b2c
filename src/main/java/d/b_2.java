package d;

import android.content.Context;

/** AndroidX's {@code OnContextAvailableListener} under the name that the activity's injection listener implements; {@code a()} runs when the context is available. */
public interface b_2 extends androidx.activity.contextaware.OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
