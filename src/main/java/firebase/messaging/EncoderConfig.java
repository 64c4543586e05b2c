package firebase.messaging;

import encoding.MessageEncoder;
import proto.ClientEvent;
import proto.ClientMessage;

/**
 * Encoders are registered once at class load, and the single built encoder is shared by every
 * caller.
 */
public abstract class EncoderConfig {
  public static final MessageEncoder encoder;

  // Registers the encoders for this class and the message types it carries.
  static {
    MessageEncoder.Builder builder = new MessageEncoder.Builder();
    builder.register(EncoderConfig.class, EncoderConfigEncoder.INSTANCE);
    builder.register(ClientMessage.class, ClientMessageEncoder.INSTANCE);
    builder.register(ClientEvent.class, ClientEventEncoder.INSTANCE);
    encoder = builder.build();
  }

  public abstract ClientMessage getMessage();
}
