package animation;

import android.animation.Animator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pager.FakeDragState;

/**
 * Brackets an animation with a ViewPager2 fake drag: the drag starts with the animation and is
 * ended before onEnd runs.
 */
public final class PagerSettleListener implements Animator.AnimatorListener {
   public final Function0<Unit> onEnd;
   public final ViewPager2 pager;

   public PagerSettleListener(ViewPager2 pager, Function0<Unit> onEnd) {
      this.pager = pager;
      this.onEnd = onEnd;
   }

   /**
    * Nothing happens here. Animator still calls onAnimationEnd after a cancel, so the drag is
    * ended there.
    */
   @Override
   public void onAnimationCancel(Animator animation) {
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      // finish the fake drag and let the pager settle on a page
      FakeDragState dragState = this.pager.n;
      c_2 adapter = dragState.scrollAdapter;
      // Only a drag still flagged by m is ended; otherwise control goes straight to onEnd.
      boolean fakeDragging = adapter.m;
      if (fakeDragging) {
         boolean dragging;
         if (adapter.f == 1) {
            dragging = true;
         } else {
            dragging = false;
         }

         boolean endDrag;
         if (dragging && !fakeDragging) {
            endDrag = false;
         } else {
            endDrag = true;
         }

         if (endDrag) {
            adapter.m = false;
            adapter.k();
            c_2.a_2 scrollValues = adapter.g;
            if (scrollValues.c == 0) {
               int position = scrollValues.a;
               if (position != adapter.h) {
                  adapter.f(position);
               }

               adapter.g(0);
               adapter.i();
            } else {
               adapter.g(2);
            }
         }

         VelocityTracker tracker = dragState.velocityTracker;
         // Units of 1000 give pixels per second, capped at the scaled maximum fling velocity.
         tracker.computeCurrentVelocity(1000, (float)dragState.maxFlingVelocity);
         int xVelocity = (int)tracker.getXVelocity();
         int yVelocity = (int)tracker.getYVelocity();
         // When H returns false, the pager scrolls the remaining distance to the snap view
         // instead.
         if (!dragState.recyclerView.H(xVelocity, yVelocity)) {
            ViewPager2 viewPager = dragState.viewPager;
            View snapView = viewPager.k.d(viewPager.g);
            if (snapView != null) {
               int[] distance = viewPager.k.b(viewPager.g, snapView);
               // A zero distance on both axes means the page is already aligned, so no scroll is
               // issued.
               if (distance[0] != 0 || distance[1] != 0) {
                  viewPager.j.i0(distance[0], distance[1], false);
               }
            }
         }
      }

      // Runs whether or not a fake drag was active.
      this.onEnd.invoke();
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
   }

   @Override
   public void onAnimationStart(Animator animation) {
      // begin a fake drag unless the user is already dragging
      FakeDragState dragState = this.pager.n;
      boolean dragging;
      if (dragState.scrollAdapter.f == 1) {
         dragging = true;
      } else {
         dragging = false;
      }

      // A user drag in progress (f == 1) leaves all drag state untouched.
      if (!dragging) {
         dragState.draggedDistance = 0;
         dragState.dragDistance = 0;
         long beginTime = SystemClock.uptimeMillis();
         dragState.beginTime = beginTime;
         VelocityTracker tracker = dragState.velocityTracker;
         // The tracker and maximum fling velocity are set up once, on first use; later drags reuse
         // the tracker after clearing it.
         if (tracker == null) {
            dragState.velocityTracker = VelocityTracker.obtain();
            dragState.maxFlingVelocity = ViewConfiguration.get(dragState.viewPager.getContext()).getScaledMaximumFlingVelocity();
         } else {
            tracker.clear();
         }

         c_2 adapter = dragState.scrollAdapter;
         adapter.e = 4;
         adapter.j(true);
         if (!dragState.scrollAdapter.h()) {
            dragState.recyclerView.o0();
         }

         beginTime = dragState.beginTime;
         // Seeds the tracker with an ACTION_DOWN at the drag's begin time, so later velocity has a
         // starting sample.
         MotionEvent event = MotionEvent.obtain(beginTime, beginTime, 0, 0.0F, 0.0F, 0);
         dragState.velocityTracker.addMovement(event);
         // The event is only needed for addMovement, so it is recycled at once.
         event.recycle();
      }
   }
}
