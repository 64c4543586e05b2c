/*
 * Base for message types that can turn themselves into a ByteSequence. toByteString asks the
 * message for its serialized size, writes it into a byte array of exactly that size and checks
 * that the encoder filled the array.
 */
package app.media;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class BaseMessage<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
implements SerializableMessage {
    public int memoizedSize = 0;

    @Override
    public final ByteSequence toByteString() {
        try {
            // Works only for subclasses that are also LiteMessage; for any other subclass this
            // cast throws ClassCastException.
            LiteMessage message = (LiteMessage)this;
            int n = message.getSerializedSize();
            Object object = ByteSequence.EMPTY;
            object = new byte[n];
            Logger logger = OutputEncoder.logger;
            // The encoder writes into the array whose size came from getSerializedSize, so the
            // size and the bytes written have to agree.
            ArrayEncoder encoder = new ArrayEncoder((byte[])object, n);
            message.writeTo(encoder);
            // Every byte must be written. With n at 10 and position at 10 the bytes are returned;
            // with position at 8 an IllegalStateException is thrown.
            if (n - encoder.position == 0) {
                return new ArrayByteSequence((byte[])object);
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        catch (IOException iOException) {
            String string = this.getClass().getName();
            int n = string.length();
            StringBuilder stringBuilder = new StringBuilder(n + 72);
            stringBuilder.append("Serializing ");
            stringBuilder.append(string);
            stringBuilder.append(" to a ");
            stringBuilder.append("ByteString");
            stringBuilder.append(" threw an IOException (should never happen).");
            string = stringBuilder.toString();
            throw new RuntimeException(string, iOException);
        }
    }

    public int getCachedSize() {
        throw null;
    }

    void setCachedSize(int size) {
        throw null;
    }
}
