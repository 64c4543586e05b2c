/*
 * Message class with a single int value and a presence bit field, exposed through a shared default
 * instance and driven by dispatch operation codes.
 */
package app.media;

public final class IntPairMessage extends GeneratedMessageLite<IntPairMessage, ProtoBuilder> implements MessageMarker {
    private int bitField;
    private static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
    private int value;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntPairMessage.class, DEFAULT_INSTANCE);
    }

    public static IntPairMessage getDefaultInstance() {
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
                return new IntPairMessage();
            }
            if (i2 == 4) {
                // Code 5 returns a ProtoBuilder constructed with argument 1.
                return new ProtoBuilder(1);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // Code 3 builds schema info from the default instance and this three-entry table, whose
        // last entry is ProtoString.DEFAULT.
        Object[] objArr = {"", "", ProtoString.DEFAULT};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
