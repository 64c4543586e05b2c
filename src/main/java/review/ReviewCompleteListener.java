package review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.norrebex.gradientmusic.MainActivity;

/**
 * Completion of the in-app review request (kind 8): a granted request launches the review flow,
 * a failed one opens the store page instead.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final MainActivity activity;
    public final int kind;

    public ReviewCompleteListener(ReviewManager reviewManager, MainActivity activity, int kind) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult());
        } else {
            activity.openStorePage();
        }
    }
}
