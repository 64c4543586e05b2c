/*
 * Mutable builder over one message instance. It starts from a fresh instance that the default
 * supplies through dispatch code 4, merges other messages into it, and hands that same object out
 * from build. Once the instance has been handed out, isBuilt is set, and the next merge first
 * copies it into a new instance, so the returned message stays as it was. Merging, writing and
 * initialization checks all go through the schema that SchemaRegistry holds for the message class.
 */
package app.media;

import app.media.BuildException;

public class GeneratedBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    public MessageType instance;
    /**
     * Set by ensureInstance after the schema's writeTo has run; mergeFrom clears it after copying.
     */
    public boolean isBuilt;
    public final MessageType defaultInstance;

    public GeneratedBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.dispatch(4, null);
        this.isBuilt = false;
    }

    public final void copyOnWrite() {
        MessageType newInstance = (MessageType) this.instance.dispatch(4, null);
        SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, this.instance);
        this.instance = newInstance;
    }

    public static final void mergeFromInstance(GeneratedMessageLite messageType, GeneratedMessageLite messageType2) {
        SchemaRegistry.INSTANCE.schemaFor(messageType.getClass()).mergeFrom(messageType, messageType2);
    }

    @Override
    public final MessageLiteOrBuilder toLite() {
        return this.defaultInstance;
    }

    public final MessageType build() {
        MessageType ensureInstance = ensureInstance();
        boolean initialized = true;
        // Memoized state: 1 means initialized, 0 means not, anything else is checked and then stored.
        byte byteValue = (Byte) ensureInstance.dispatch(1, null);
        if (byteValue != 1) {
            if (byteValue == 0) {
                initialized = false;
            } else {
                // Unknown state: ask the schema, then store the answer through code 2, passing the
                // instance when initialized and null otherwise. For the message classes shown,
                // code 1 always yields 1, so this branch is skipped.
                initialized = SchemaRegistry.INSTANCE.schemaFor(ensureInstance.getClass()).isInitialized(ensureInstance);
                ensureInstance.dispatch(2, initialized ? ensureInstance : null);
            }
        }
        if (!initialized) {
            throw new BuildException();
        }
        return ensureInstance;
    }

    public final MessageType ensureInstance() {
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType messageType = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(messageType.getClass()).writeTo(messageType);
        this.isBuilt = true;
        return this.instance;
    }

    public final BuilderType mergeFrom(MessageType messageType) {
        // Copying first keeps a message already returned by build or ensureInstance from being
        // changed by this merge.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeFromInstance(this.instance, messageType);
        return (BuilderType) this;
    }

    @Override
    public final Object clone() {
        // Code 5 yields a new builder of the same kind, which then takes in the built state.
        // Calling ensureInstance here also marks this builder's instance as built.
        GeneratedBuilder generatedBuilder = (GeneratedBuilder) this.defaultInstance.dispatch(5, null);
        generatedBuilder.mergeFrom(ensureInstance());
        return generatedBuilder;
    }
}
