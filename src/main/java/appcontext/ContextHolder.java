package appcontext;

import android.content.Context;

/** Hilt's {@code ApplicationContextModule}: holds the application context that ContextModule provides. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
