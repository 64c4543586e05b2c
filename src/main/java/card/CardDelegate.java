package card;

/** CardView's CardViewDelegate (package-private in androidx.cardview) under the name that the code uses; the code only casts it. */
public interface CardDelegate {
}
