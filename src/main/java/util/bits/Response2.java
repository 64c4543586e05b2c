package util.bits;

/** The response type that network.RequestFactory returns under this name; nothing in the tree reads a member of it. */
public interface Response2 {
}
