package hb;

/** A task failure listener under R8's name: f receives the failure. */
public interface b_2 {
    void f(Exception exception);
}
