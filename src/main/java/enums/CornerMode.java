package enums;

/** ordinal of the R8-unboxed deep link type (deeplink.ViewModelStoreHelper): the int value less one. */
public final class CornerMode {
    private CornerMode() {
    }

    public static int ordinal(int type) {
        if (type == 0) {
            throw null;
        }
        return type - 1;
    }
}
