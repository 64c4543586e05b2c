/*
 * Builder that starts from one message type's shared default instance. The no-argument form uses
 * ConfigMessage, while the int form maps a kind code to one of several other message types.
 */
package app.media;

public final class OptionsDefaults
extends GeneratedBuilder {
    public OptionsDefaults(int kind) {
        super(defaultInstanceFor(kind));
    }

    public OptionsDefaults() {
        super(ConfigMessage.getDefaultInstance());
    }

    // Several message types share this builder; the kind picks the one to start from.
    private static LiteMessage defaultInstanceFor(int kind) {
        // For example, kind 4 starts from RouteMessage, while 0, 1 or any unlisted value starts
        // from EventMessage.
        switch (kind) {
            case 2:
                return ExtraMessage.getDefaultInstance();
            case 3:
                return SessionMessage.getDefaultInstance();
            case 4:
                return RouteMessage.getDefaultInstance();
            case 5:
                return CapabilityMessage.getDefaultInstance();
            case 6:
                return ReceiverMessage.getDefaultInstance();
            case 7:
                return PlaybackMessage.getDefaultInstance();
            case 8:
                return SettingsMessage.getDefaultInstance();
            default:
                return EventMessage.getDefaultInstance();
        }
    }
}
