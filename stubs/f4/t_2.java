// Stand-in for the Facebook SDK (not available here): FacebookSdk under R8's name; the SDK is never initialised, so it has no context.
package f4;

import android.content.Context;

public class t_2 {
    public static final t_2 a = new t_2();

    public static Context a() {
        return null;
    }
}
