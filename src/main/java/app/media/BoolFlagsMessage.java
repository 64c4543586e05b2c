/*
 * Message class holding seven flag fields plus a presence bit field, served through one shared
 * default instance. The framework drives it by calling dispatch with an operation code, which
 * selects the initialization state, schema info, a new instance, a builder or that default.
 */
package app.media;

import app.fields.ProtoFields;

public final class BoolFlagsMessage extends GeneratedMessageLite<BoolFlagsMessage, ConfigBuilder1> implements MessageMarker {
    private static final BoolFlagsMessage DEFAULT_INSTANCE = new BoolFlagsMessage();
    private int bitField;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private int flagD;
    private boolean flagE;
    private boolean flagF;
    private int flagG;

    static {
        GeneratedMessageLite.registerDefaultInstance(BoolFlagsMessage.class, DEFAULT_INSTANCE);
    }

    public static BoolFlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        // Codes are shifted down by one, so code 1 lands on 0 and code 6 on 5. Code 2 and any
        // unknown code fall through to null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new BoolFlagsMessage();
            }
            if (i2 == 4) {
                return new ConfigBuilder1(4);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", "", "", "", "", ProtoFields.DEFAULT, "", ProtoFields.DEFAULT, ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
