/*
 * Message class with a boolean, four int fields and a presence bit field, reached through one
 * shared default instance. dispatch maps operation codes to its initialization state, schema info,
 * new instances, builder and default, as in the other message classes here.
 */
package app.media;

import app.tags.ProtoTag;
import app.types.FieldTypeA;
import app.types.FieldTypeB;

public final class FlagsMessage extends GeneratedMessageLite<FlagsMessage, ConfigBuilder1> implements MessageMarker {
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    private int bitField;
    private boolean enabled;
    private int first;
    private int second;
    private int third;
    private int count;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    public static FlagsMessage getDefaultInstance() {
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
                return new FlagsMessage();
            }
            if (i2 == 4) {
                // 0 matches none of ConfigBuilder1's numbered cases, so the builder falls back to
                // FlagsMessage's default instance.
                return new ConfigBuilder1(0);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", FieldTypeA.VALUE, "", ProtoTag.TAG, "", FieldTypeB.VALUE, "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
