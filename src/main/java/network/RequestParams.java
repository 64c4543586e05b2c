package network;

/** The request-parameter type that RequestFactory takes under this name; nothing in the tree reads a member of it. */
public interface RequestParams {
}
