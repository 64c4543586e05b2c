package yc;

/** A one-time message that a view model posts for its screen: here the media id of a clicked browsable item. */
public final class c_2 {
    public final Object content;
    public final Object extra;

    public c_2(Object content, Object extra) {
        this.content = content;
        this.extra = extra;
    }
}
