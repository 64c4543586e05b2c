// Stand-in for the Facebook SDK (not available here): its debug-state check under R8's name; never in debug.
package o4;

public class e_2 {
    public static boolean e() {
        return false;
    }
}
