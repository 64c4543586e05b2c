/*
 * Message type with a bit field and two int codes. Its single shared default instance is
 * registered with LiteMessage when the class loads, and dispatch answers numbered requests about
 * the type.
 */
package app.media;

public final class ClientInfoMessage
extends LiteMessage<ClientInfoMessage, ArtistFragment>
implements HasMessage {
    private static final ClientInfoMessage DEFAULT_INSTANCE = new ClientInfoMessage();
    private int bitField0_;
    private int primaryCode_;
    private int secondaryCode_;

    static {
        LiteMessage.registerDefaultInstance(ClientInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static ClientInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int n, Object object) {
        // The request number is shifted down by one. Request 1 returns the byte 1, 3 the
        // RawMessageInfo, 4 a new instance, 5 an ArtistFragment(1) builder and 6 the default
        // instance; request 2 or any other number returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ArtistFragment(1);
            }
            case 3: {
                return new ClientInfoMessage();
            }
            case 2: {
                object = new Object[]{"", "", app.common.CommonChecks.VERIFIER, "", com.google.gson.internal.k_2.a};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 0: 
        }
        return (byte)1;
    }
}
