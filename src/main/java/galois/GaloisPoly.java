package galois;

/** ZXing's GenericGFPoly as GaloisField builds it: a polynomial's coefficients over its field (a GaloisField). */
public final class GaloisPoly {
    public final Object field;
    public final int[] coefficients;

    public GaloisPoly(Object field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
