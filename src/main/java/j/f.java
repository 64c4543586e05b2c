package j;

import app.util.IdTypes;

/** The name of an IdTypes value kept in its int form (R8's helper for the unboxed enum): b = name, "null" for 0. */
public final class f {
    private f() {
    }

    public static String b(int idType) {
        return idType == 0 ? "null" : IdTypes.of(idType).name();
    }
}
