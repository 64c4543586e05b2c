package codec;

/** The options value that Presenter and Controller apply with a session; the code reads nothing from it. */
public interface Options {
}
