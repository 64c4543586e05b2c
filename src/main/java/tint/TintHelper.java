/*
 * Builds a color filter from a tint list and blend mode for a drawable's current state, or returns
 * null if either is missing.
 */
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class TintHelper {
   public static PorterDuffColorFilter createTintFilter(@NonNull Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
      if (tint != null && tintMode != null) {
         // The default of 0, fully transparent, is used when the list has no color for the state.
         int color = tint.getColorForState(drawable.getState(), 0);
         return new PorterDuffColorFilter(color, tintMode);
      } else {
         return null;
      }
   }
}
