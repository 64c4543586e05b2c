/*
 * Inflates the rate-app dialog under the app theme, lays it out 500 px wide and checks that a
 * synthetic tap on its SimpleRatingView sets the rating and fires the change listener exactly
 * once.
 */
package com.norrebex.gradientmusic.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.ui.rating.SimpleRatingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    @Test
    public void ratingViewReportsTheRatingChosenByATap() {
        // The theme wrapper lets the layout's themed attributes resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GradientMusic);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_rate_app, null, false);
        // Exact width with unspecified height gives the rating bar the full 500 px the star
        // positions depend on.
        root.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        SimpleRatingView rating = root.findViewById(R.id.ratingBar);
        assertEquals(500, rating.getWidth());
        assertEquals(0, rating.getProgress());
        // A one-element array lets the lambda count calls.
        final int[] reports = new int[1];
        rating.setOnRatingChangeListener(() -> reports[0]++);

        // Five stars over 500 px: a tap at x = 250 picks the third star.
        tap(rating, 250f);

        // Each star spans 500 / 5 = 100 px, so x = 250 lies in the 200..300 band of the third
        // star.
        assertEquals(3, rating.getProgress());
        assertEquals(1, reports[0]);
    }

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10f, 0);
        // Both events share one down time, which marks them as a single gesture; y = 10 lies
        // inside the view.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10f, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Events from obtain come from a shared pool, so they are recycled once dispatched.
        down.recycle();
        up.recycle();
    }
}
