// Stand-in for the Facebook SDK (not available here): the app-events queue under R8's name; flushing does nothing.
package g4;

public class h_2 {
    public static final h_2 a = new h_2();

    public static void d(n_2 reason) {
    }
}
