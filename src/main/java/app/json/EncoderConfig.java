/*
 * Collects the encoder registrations used to build JSON writers. Value encoders write a bare
 * value, while object encoders fill in an object's members, and both are keyed by class.
 * Registering a class in either map removes it from the other, so each class has at most one
 * encoder. The constructor preloads String, Boolean and Date value encoders. WriterEncoder reads
 * the maps, fallbackEncoder and ignoreNullValues each time it creates a writer.
 */
package app.json;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import encoding.g_2;

public final class EncoderConfig implements kc.a_2 {
    public static final DateEncoder dateEncoder = new DateEncoder();
    /**
     * The default fallback throws for any type that has no encoder.
     */
    public FallbackEncoder fallbackEncoder = FallbackEncoder.zeroKind;
    public boolean ignoreNullValues = false;
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();

    public static final class DateEncoder implements jc.f {
        public static final SimpleDateFormat isoFormat;

        static {
            // Example: new Date(0) is written as "1970-01-01T00:00:00.000Z"; the fixed UTC zone
            // and US locale keep the output independent of device settings.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            isoFormat = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void a(@NonNull Object obj, @NonNull Object obj2) throws IOException {
            ((g_2) obj2).d(isoFormat.format((Date) obj));
        }
    }

    @NonNull
    public final <T> EncoderConfig registerValueEncoder(@NonNull Class<T> cls, @NonNull jc.f<? super T> encoder) {
        this.valueEncoders.put(cls, encoder);
        this.objectEncoders.remove(cls);
        return this;
    }

    public EncoderConfig() {
        registerValueEncoder(String.class, StringEncoder.instance);
        registerValueEncoder(Boolean.class, BooleanEncoder.instance);
        // Lookups match the exact class, so a subclass of Date does not use this entry.
        registerValueEncoder(Date.class, dateEncoder);
    }

    @Override
    @NonNull
    public final kc.a_2 a(@NonNull Class cls, @NonNull jc.d_2 encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
