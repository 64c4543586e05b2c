/*
 * Message class with three int fields and a presence bit field. dispatch hands the framework its
 * initialization state, schema info, new instances, a builder or the shared default.
 */
package app.media;

public final class IntQuadMessage extends GeneratedMessageLite<IntQuadMessage, ArtistFragment> implements MessageMarker {
    private static final IntQuadMessage DEFAULT_INSTANCE = new IntQuadMessage();
    private int bitField;
    private int first;
    private int second;
    private int third;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntQuadMessage.class, DEFAULT_INSTANCE);
    }

    public static IntQuadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        // Subtracting one maps codes 1, 3, 4, 5 and 6 onto the branches below. Code 2 and any
        // unknown code return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new IntQuadMessage();
            }
            if (i2 == 4) {
                // Code 5 returns an ArtistFragment constructed with argument 5.
                return new ArtistFragment(5);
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
