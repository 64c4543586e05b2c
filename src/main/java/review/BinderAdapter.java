package review;

import android.os.IBinder;

/** Play Core's binder-to-interface adapter under the name that the code implements. */
public interface BinderAdapter {
    Object fromBinder(IBinder binder);
}
