package v5;

/** A library supplier under R8's name (not identified): j gives its value. */
public interface d_2 {
    Object j();
}
