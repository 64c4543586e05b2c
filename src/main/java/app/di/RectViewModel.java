/*
 * Holds a single Rect as LiveData. Writers set rectLiveData, and observers of rect are notified
 * only when the new Rect differs by equals from the previous one. The nested Factory builds
 * instances from the Application for a ViewModelProvider.
 */
package app.di;

import android.app.Application;
import android.graphics.Rect;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class RectViewModel extends AndroidViewModel {
    public final MutableLiveData<Rect> rectLiveData = new MutableLiveData<>();
    /**
     * Rect.equals compares the four coordinates, so setting new Rect(0, 0, 10, 10) twice in a row
     * notifies observers of rect once.
     */
    public final LiveData<Rect> rect = Transformations.distinctUntilChanged(rectLiveData);

    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        public final Application application;

        public Factory(Application application) {
            this.application = application;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            // Ignores modelClass and returns a RectViewModel bound to the stored Application.
            return (T) new RectViewModel(this.application);
        }
    }

    public RectViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }
}
