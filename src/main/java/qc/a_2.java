package qc;

/** Firebase's inject Deferred names under R8's name: a_3 is the handler told when the deferred value becomes available (d = handle). */
public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        void d(b_2 provider);
    }
}
