/*
 * Value encoder that writes a String as a bare JSON string through the context's d method;
 * EncoderConfig registers it for String by default.
 */
package app.json;

import java.io.IOException;

import encoding.g_2;

public final class StringEncoder implements jc.f {
    public static final StringEncoder instance = new StringEncoder();

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        String str = (String) obj;
        g_2 context = (g_2) obj2;
        EncoderConfig.DateEncoder dateEncoder = EncoderConfig.dateEncoder;
        context.d(str);
    }
}
