package v7;

/** A library callback under R8's name (not identified); the code calls nothing through it. */
public interface g_2 {
}
