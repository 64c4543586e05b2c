package app.di;

import android.app.Application;
import android.graphics.Rect;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

public final class RectViewModel extends androidx.lifecycle.b_2 {
    public final e0_2<Rect> rectLiveData = new e0_2<>();
    public final androidx.lifecycle.c0_2 observedRect = (androidx.lifecycle.c0_2) t0_2.a(rectLiveData);

    /**
     * Builds a RectViewModel whatever class is requested, so use it only to obtain RectViewModel.
     */
    public static final class Factory extends x0_2.c_2 {
        public final Application application;

        public Factory(Application application) {
            this.application = application;
        }

        @Override
        public final <T extends v0_2> T a(Class<T> modelClass) {
            return (T) new RectViewModel(this.application);
        }
    }

    /**
     * The Application is passed to the superclass, which keeps it for the view model's lifetime.
     */
    public RectViewModel(Application application) {
        super(application);
        y.d_2.g(application, "app");
    }
}
