package application;

import android.content.Context;

/** The app component's application-context module instance. */
public final class ApplicationModule extends appcontext.ContextHolder {
    public ApplicationModule(Context context) {
        super(context);
    }
}
