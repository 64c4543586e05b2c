/*
 * Watches touches on a RecyclerView and its scroll state. When a drag begins, it stops the scroll
 * if the finger moved mainly across the list's only scroll axis. onInterceptTouchEvent records the
 * drag origin and offset, and onScrollStateChanged reads them on the idle-to-dragging transition.
 */
package animation;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchScrollTracker extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
   /**
    * Pointer whose movement is tracked; -1 until the first down event, and findPointerIndex
    * returns -1 for it, so moves are ignored.
    */
   public int activePointerId = -1;
   /**
    * Offset of the tracked pointer from its origin, updated on moves only while the state is not
    * dragging, so it holds the movement that started the drag.
    */
   public int deltaX;
   public int deltaY;
   public int initialX;
   public int initialY;
   /**
    * Last state reported to onScrollStateChanged, where 0 is idle and 1 is dragging.
    */
   public int scrollState;

   @Override
   public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      int actionMasked = e.getActionMasked();
      // Action 0 is a first pointer down, 5 a further pointer down, and 2 a move. Any other action
      // changes nothing.
      if (actionMasked != 0) {
         int pointerIndex;
         if (actionMasked != 2) {
            if (actionMasked != 5) {
               return false;
            }

            pointerIndex = e.getActionIndex();
            this.activePointerId = e.getPointerId(pointerIndex);
            // A new pointer takes over tracking and resets the origin. Adding 0.5 before the int
            // cast rounds non-negative coordinates, so 10.6 becomes 11.
            this.initialX = (int)(e.getX(pointerIndex) + 0.5F);
            this.initialY = (int)(e.getY(pointerIndex) + 0.5F);
         } else {
            pointerIndex = e.findPointerIndex(this.activePointerId);
            if (pointerIndex >= 0 && this.scrollState != 1) {
               int x = (int)(e.getX(pointerIndex) + 0.5F);
               int y = (int)(e.getY(pointerIndex) + 0.5F);
               this.deltaX = x - this.initialX;
               this.deltaY = y - this.initialY;
            }
         }
      } else {
         this.activePointerId = e.getPointerId(0);
         this.initialX = (int)(e.getX() + 0.5F);
         this.initialY = (int)(e.getY() + 0.5F);
      }

      // Always false, so the tracker only observes and never takes the touch stream from the list.
      return false;
   }

   @Override
   public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
   }

   @Override
   public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      int previousState = this.scrollState;
      this.scrollState = newState;
      boolean stop = false;
      boolean startedDragging;
      // Only the step from idle straight to dragging is checked; settling or repeated dragging
      // states are skipped.
      if (previousState == 0 && newState == 1) {
         startedDragging = true;
      } else {
         startedDragging = false;
      }

      if (startedDragging) {
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         if (layoutManager != null) {
            boolean horizontal = layoutManager.canScrollHorizontally();
            boolean vertical = layoutManager.canScrollVertically();
            // A list that scrolls both ways or neither is never stopped, and a null layout manager
            // skips the check too.
            if (horizontal != vertical) {
               // stop scrolling when the drag goes across the scroll direction
               if (horizontal) {
                  // Example: a horizontal list with deltaX 5 and deltaY 12 is stopped. Equal
                  // offsets do not stop it because the comparison is strict.
                  stop = Math.abs(this.deltaY) > Math.abs(this.deltaX);
               }

               if (!stop && vertical) {
                  stop = Math.abs(this.deltaX) > Math.abs(this.deltaY);
               }

               if (stop) {
                  recyclerView.stopScroll();
               }
            }
         }
      }
   }
}
