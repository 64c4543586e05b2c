// Stand-in for the Facebook SDK (not available here): the codeless-indexing observer under R8's name; it does nothing.
package j4;

public class f {
    public void c() {
    }
}
