/*
 * Message type holding a bit field, four int values, a nested ConfigDetailsMessage and a status.
 * Its default instance is registered when the class loads, and its builder is OptionsDefaults,
 * whose no-argument form starts from that same default instance.
 */
package app.media;

public final class ConfigMessage
extends LiteMessage<ConfigMessage, OptionsDefaults>
implements HasMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0_;
    private int value_;
    private int code_;
    private int count_;
    private int size_;
    private ConfigDetailsMessage details_;
    private int status_;

    static {
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int n, Object object) {
        // Mapping after the shift by one: request 4 gives a fresh ConfigMessage, 5 a new
        // OptionsDefaults, 6 the shared default and 3 the RawMessageInfo built from the array
        // below. Request 1 yields the byte 1, and every other number yields null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new OptionsDefaults();
            }
            case 3: {
                return new ConfigMessage();
            }
            case 2: {
                object = new Object[]{"", "", "", app.values.ProtoFields.VERIFIER, "", "", "", "", app.support.SupportChecks.VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 0: 
        }
        return (byte)1;
    }
}
