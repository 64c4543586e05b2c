/*
 * Extends HasMessage with a size query, conversion to ByteSequence and creation of a builder.
 */
package app.media;

public interface SerializableMessage
extends HasMessage {
    public int getSerializedSize();

    public ByteSequence toByteString();

    public AbstractMessageBuilder toBuilder();
}
