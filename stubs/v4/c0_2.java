// Stand-in for the Facebook SDK (not available here): its Utility under R8's name; p is the current locale.
package v4;

import java.util.Locale;

public class c0_2 {
    public static Locale p() {
        return Locale.getDefault();
    }
}
