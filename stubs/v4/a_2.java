// Stand-in for the Facebook SDK (not available here): AttributionIdentifiers under R8's name; no identifiers are known.
package v4;

import android.content.Context;

public class a_2 {
    public static final Companion f = new Companion();

    public String a() {
        return null;
    }

    public static final class Companion {
        public a_2 b(Context context) {
            return null;
        }
    }
}
