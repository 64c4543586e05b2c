package app.media;

public final class TimestampMessage
extends LiteMessage<TimestampMessage, ConfigBuilder2>
implements HasMessage {
    private static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();
    private int bitField0_;
    private Object value_;
    private long timestamp_;
    private int valueCase_ = 0;

    static {
        LiteMessage.registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int n, Object object) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ConfigBuilder2(2);
            }
            case 3: {
                return new TimestampMessage();
            }
            case 2: {
                object = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 0: 
        }
        return (byte)1;
    }
}
