package review;

import android.os.IInterface;

/** Play Core's IInAppReviewService interface under the name that the code casts to. */
public interface ReviewService extends IInterface {
}
