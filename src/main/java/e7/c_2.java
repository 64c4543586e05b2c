package e7;

/** A library callback holder under R8's name (not identified); b_2 declares nothing the code calls. */
public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
    }
}
