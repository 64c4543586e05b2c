/*
 * Time interpolator that maps input through a piecewise cubic Hermite spline. It uses the curve's
 * knot positions, values and tangents, which must all have the same length, with positions in
 * ascending order. Input at or beyond either end clamps to the end value.
 */
package animation;

import android.animation.TimeInterpolator;

import curve.SplineCurve;

public final class SplineInterpolator implements TimeInterpolator {
   public final SplineCurve spline;

   public SplineInterpolator(SplineCurve spline) {
      this.spline = spline;
   }

   @Override
   public final float getInterpolation(float input) {
      SplineCurve curve = this.spline;
      int count = curve.positions.length;
      float result;
      // NaN is returned as is instead of being compared against positions.
      if (Float.isNaN(input)) {
         result = input;
      } else if (input <= curve.positions[0]) {
         result = curve.values[0];
      } else if (input >= curve.positions[count - 1]) {
         result = curve.values[count - 1];
      } else {
         int index = 0;

         // A linear scan from the first knot finds the segment whose next position exceeds the
         // input.
         while(true) {
            float[] positions = curve.positions;
            int next = index + 1;
            if (!(input >= positions[next])) {
               // cubic Hermite interpolation between the two enclosing points
               float width = positions[next] - positions[index];
               float t = (input - positions[index]) / width;
               float[] values = curve.values;
               float startValue = values[index];
               float one = 1;
               float twoT = 2 * t;
               float startTerm = curve.tangents[index] * width * t + (one + twoT) * startValue;
               float oneMinusT = one - t;
               float endTerm = (3 - twoT) * values[next];
               // Example: positions {0,1}, values {0,1}, tangents {0,0}, input 0.5. Then t is 0.5,
               // startTerm is 0 and endTerm is 2, giving 2×0.25 = 0.5.
               return ((t - one) * (width * curve.tangents[next]) + endTerm) * t * t + startTerm * oneMinusT * oneMinusT;
            }

            // An input exactly on an inner knot returns that knot's value directly.
            if (input == positions[next]) {
               input = curve.values[next];
               break;
            }

            index = next;
         }

         result = input;
      }

      return result;
   }
}
