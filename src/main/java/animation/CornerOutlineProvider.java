/*
 * Builds a view's outline as a rounded rectangle with some sides pushed out by inset pixels. The
 * rounding on those sides then falls outside the view, so only the other corners look round. The
 * mode is mapped through CornerMode.ordinal to pick which sides move.
 */
package animation;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import shape.CornerMode;

public final class CornerOutlineProvider extends ViewOutlineProvider {
   public final float cornerRadius;
   /**
    * How far each pushed side moves past the view. The curve of the pushed corners is wholly
    * outside the view once this is at least cornerRadius.
    */
   public final int inset;
   public final int mode;

   public CornerOutlineProvider(int mode, float cornerRadius, int inset) {
      this.mode = mode;
      this.cornerRadius = cornerRadius;
      this.inset = inset;
   }

   @Override
   public void getOutline(View view, Outline outline) {
      // the outline is pushed past the view's edges so that only some corners show rounded
      switch(CornerMode.ordinal(this.mode)) {
         // Case 0 rounds all four corners. Cases 1 to 4 push one side (bottom, top, right, left).
         // For example, with inset 20 and height 100, case 1 spans y 0 to 120, so only the top
         // corners show round. An ordinal outside 0 to 8 matches no case and leaves the outline as
         // it was passed in.
         case 0:
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
            break;
         case 1:
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + this.inset, this.cornerRadius);
            break;
         case 2:
            outline.setRoundRect(0, -this.inset, view.getWidth(), view.getHeight(), this.cornerRadius);
            break;
         case 3:
            outline.setRoundRect(0, 0, view.getWidth() + this.inset, view.getHeight(), this.cornerRadius);
            break;
         case 4:
            outline.setRoundRect(-this.inset, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
            break;
         // Cases 5 to 8 push two sides and leave one round corner: 5 top-left, 6 top-right, 7
         // bottom-left, 8 bottom-right.
         case 5:
            outline.setRoundRect(0, 0, view.getWidth() + this.inset, view.getHeight() + this.inset, this.cornerRadius);
            break;
         case 6:
            outline.setRoundRect(-this.inset, 0, view.getWidth(), view.getHeight() + this.inset, this.cornerRadius);
            break;
         case 7:
            outline.setRoundRect(0, -this.inset, view.getWidth() + this.inset, view.getHeight(), this.cornerRadius);
            break;
         case 8:
            int offset = -this.inset;
            outline.setRoundRect(offset, offset, view.getWidth(), view.getHeight(), this.cornerRadius);
      }

   }
}
