/*
 * MessageInfo whose every method raises NullPointerException, because throw null throws that
 * exception.
 */
package app.media;

public final class NullMessageInfo implements MessageInfo {
    @Override
    public final MessageLiteOrBuilder getSyntax() {
        throw null;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        throw null;
    }

    @Override
    public final int getDefaultFieldValue() {
        throw null;
    }
}
