package review;

import android.os.IBinder;

/** Play Core's IInAppReviewService proxy over a remote binder, under the name that the code builds. */
public final class ReviewServiceProxy implements ReviewService {
    private final IBinder remote;

    public ReviewServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
