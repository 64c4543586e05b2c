/*
 * Message class with a long value, two long lists and a presence bit field, served through a
 * shared default instance and dispatch operation codes.
 */
package app.media;

public final class LongListMessage extends GeneratedMessageLite<LongListMessage, ProtoBuilder> implements MessageMarker {
    private int bitField;
    private long value;
    private static final LongListMessage DEFAULT_INSTANCE = new LongListMessage();
    /**
     * Both lists start as the shared EmptyProtoArray.EMPTY. Fields initialize in declaration
     * order, so second, copied from first, refers to the same object in every new instance.
     */
    private LongList first = EmptyProtoArray.EMPTY;
    private LongList second = this.first;

    static {
        GeneratedMessageLite.registerDefaultInstance(LongListMessage.class, DEFAULT_INSTANCE);
    }

    public static LongListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new LongListMessage();
            }
            if (i2 == 4) {
                return new ProtoBuilder(5);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
