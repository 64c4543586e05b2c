package animation;

import android.animation.Animator;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
      // Only a drag still flagged as fake is ended; otherwise control goes straight to onEnd.
      if (this.pager.isFakeDragging()) {
         this.pager.endFakeDrag();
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
      // A user drag in progress leaves all drag state untouched.
      this.pager.beginFakeDrag();
   }
}
