package curve;

/**
 * A cubic Hermite spline through the knots (positions[i], values[i]) with the given slopes at
 * each knot; SplineInterpolator evaluates it.
 */
public final class SplineCurve {
    public final float[] positions;
    public final float[] values;
    public final float[] tangents;

    public SplineCurve(float[] positions, float[] values, float[] tangents) {
        this.positions = positions;
        this.values = values;
        this.tangents = tangents;
    }
}
