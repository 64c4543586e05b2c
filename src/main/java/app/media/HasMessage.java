/*
 * Declares toLite, which returns a SerializableMessage for the implementing object.
 */
package app.media;

public interface HasMessage {
    public SerializableMessage toLite();
}
