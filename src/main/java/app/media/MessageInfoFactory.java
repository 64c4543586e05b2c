/*
 * Supplies schema info for message classes. It accepts any GeneratedMessageLite subclass, looks up
 * that class's default instance, and asks it for info through dispatch code 3. A failure comes
 * back as a RuntimeException naming the class; any other class raises IllegalArgumentException.
 */
package app.media;

public final class MessageInfoFactory implements MessageInfoFactoryIface {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                return (MessageInfo) GeneratedMessageLite.defaultInstanceOf(cls.asSubclass(GeneratedMessageLite.class)).dispatch(3, null);
            } catch (Exception e) {
                String name = cls.getName();
                // The caught exception is kept as the cause.
                throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
            }
        } else {
            String name2 = cls.getName();
            throw new IllegalArgumentException(name2.length() != 0 ? "Unsupported message type: ".concat(name2) : new String("Unsupported message type: "));
        }
    }
}
