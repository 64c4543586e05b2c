/*
 * A ProtoList specialised to boxed Long elements, adding no methods.
 */
package app.media;

public interface LongList extends ProtoList<java.lang.Long> {
}
