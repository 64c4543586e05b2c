package o1;

/** Room's query-interceptor statement (private state in the library) under R8's name: its query callback. */
public abstract class a0_2 {
    public g0_2.d_2 a;
}
