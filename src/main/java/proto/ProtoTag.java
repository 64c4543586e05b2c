package proto;

import java.util.Locale;

/**
 * Small app helpers that R8 merged under this name: formatPrice writes an amount with two
 * decimals, such as 2.4991 as "2.50".
 */
public final class ProtoTag {
    private ProtoTag() {
    }

    public static String formatPrice(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
