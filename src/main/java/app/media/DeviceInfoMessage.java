/*
 * Message type with a bit field and three int fields. Its default instance is registered once at
 * class load, and dispatch returns instances, a ProtoBuilder(6) builder or the RawMessageInfo,
 * depending on the request number.
 */
package app.media;

public final class DeviceInfoMessage
extends LiteMessage<DeviceInfoMessage, ProtoBuilder>
implements HasMessage {
    private static final DeviceInfoMessage DEFAULT_INSTANCE = new DeviceInfoMessage();
    private int bitField0_;
    private int value_;
    private int code_;
    private int otherValue_;

    static {
        LiteMessage.registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int n, Object object) {
        // Example: dispatch(5, x) becomes case 4 and returns a new ProtoBuilder(6), while
        // dispatch(2, x) matches no case and returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder(6);
            }
            case 3: {
                return new DeviceInfoMessage();
            }
            case 2: {
                object = new Object[]{"", "", "", app.values.ValueChecks.VERIFIER, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 0: 
        }
        return (byte)1;
    }
}
