/*
 * Computes the padding a shadowed rounded card needs on each axis: the shadow size, scaled by 1.5
 * vertically, plus an optional share of the corner radius.
 */
package card;

/** CardView's RoundRectDrawableWithShadow padding formulas (package-private in androidx.cardview) under the names that the code calls. */
public final class ShadowPadding {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private ShadowPadding() {
    }

    public static float vertical(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // (1 − cos 45°) ≈ 0.293 of the radius covers the corner. For example, shadow 4 and
            // radius 10 give 6 + 2.93 = 8.93.
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    public static float horizontal(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
