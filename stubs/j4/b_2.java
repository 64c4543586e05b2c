// Stand-in for the Facebook SDK (not available here): the codeless-indexing manager state under R8's name; no session id, indexing off.
package j4;

import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public static final b_2 a = new b_2();
    public static final AtomicBoolean g = new AtomicBoolean(false);
    public static Object e;
    public static f d;
    public static boolean h;

    public static String b() {
        return null;
    }
}
