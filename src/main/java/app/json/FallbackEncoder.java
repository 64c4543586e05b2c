/*
 * Last-resort object encoder that rejects any value whose class has no registered encoder. The two
 * shared instances differ only in kind. Both branches of a throw jc.b_2 with "Couldn't find
 * encoder for type " followed by the value's canonical class name, so a never returns normally.
 */
package app.json;

import mc.g_2;

public final class FallbackEncoder implements jc.d_2 {
    public final int kind;
    public static final FallbackEncoder zeroKind = new FallbackEncoder(0);
    public static final FallbackEncoder oneKind = new FallbackEncoder(1);

    public FallbackEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                jc.e_2 context = (jc.e_2) obj2;
                // Reading the static field makes sure its owner class is initialized.
                EncoderConfig.DateEncoder dateEncoder = EncoderConfig.dateEncoder;
                StringBuilder message = android.support.v4.media.b_2.a("Couldn't find encoder for type ");
                // getCanonicalName is null for anonymous and local classes, in which case the
                // message ends with "null".
                message.append(obj.getClass().getCanonicalName());
                throw new jc.b_2(message.toString());
            default:
                jc.e_2 defaultContext = (jc.e_2) obj2;
                FallbackEncoder fallbackEncoder = g_2.a_2.d;
                StringBuilder defaultMessage = android.support.v4.media.b_2.a("Couldn't find encoder for type ");
                defaultMessage.append(obj.getClass().getCanonicalName());
                throw new jc.b_2(defaultMessage.toString());
        }
    }
}
