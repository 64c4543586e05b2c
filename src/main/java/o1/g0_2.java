package o1;

/** Room's query-interceptor names under R8's name: d_2 is the query callback that RunnableTask kind 1 calls. */
public final class g0_2 {
    private g0_2() {
    }

    public interface d_2 {
        void a();
    }
}
