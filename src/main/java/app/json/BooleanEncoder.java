/*
 * Value encoder that writes a Boolean through the context's e method; in JsonValueWriter this
 * emits a bare true or false with no surrounding object.
 */
package app.json;

import java.io.IOException;

import encoding.g_2;

public final class BooleanEncoder implements jc.f {
    public static final BooleanEncoder instance = new BooleanEncoder();

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        Boolean bool = (Boolean) obj;
        g_2 context = (g_2) obj2;
        EncoderConfig.DateEncoder dateEncoder = EncoderConfig.dateEncoder;
        context.e(bool);
    }
}
