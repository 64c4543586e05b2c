/*
 * Message type with a bit field, a WrapperMessage header and two repeated lists. Its default
 * instance is registered when the class loads, and dispatch answers the numbered requests, with
 * ConfigBuilder1(5) as the builder.
 */
package app.media;

public final class ConsentMessage
extends LiteMessage<ConsentMessage, ConfigBuilder1>
implements HasMessage {
    private static final ConsentMessage DEFAULT_INSTANCE = new ConsentMessage();
    private int bitField0_;
    private WrapperMessage header_;
    private ProtoList<EntryMessage> entries_ = (ProtoList<EntryMessage>) (ProtoList) ProtoArrayList.EMPTY;
    /**
     * Both list fields start out as the very same ProtoArrayList.EMPTY object, because extras_
     * copies the reference held by entries_.
     */
    private ProtoList<ExtraMessage> extras_ = (ProtoList<ExtraMessage>) (ProtoList) this.entries_;

    static {
        LiteMessage.registerDefaultInstance(ConsentMessage.class, DEFAULT_INSTANCE);
    }

    public static ConsentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int n, Object object) {
        // Request 4 creates a ConsentMessage, 5 a ConfigBuilder1(5) and 6 returns the shared
        // default. Request 3 builds a RawMessageInfo whose array names EntryMessage and
        // ExtraMessage; request 1 gives the byte 1, and others give null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ConfigBuilder1(5);
            }
            case 3: {
                return new ConsentMessage();
            }
            case 2: {
                object = new Object[]{"", "", EntryMessage.class, "", ExtraMessage.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 0: 
        }
        return (byte)1;
    }
}
