/*
 * Streams values as JSON through an android.util.JsonWriter. It serves both as the field-level
 * context handed to object encoders and as the value-level context handed to value encoders.
 * encodeValue picks the output by type: null, numbers, arrays, collections and maps are written
 * directly. Next come registered object and then value encoders, looked up by exact class, then
 * enums by name, and the fallback encoder last. Field methods write a member name before the
 * value, so they only make sense while an object is open.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import encoding.g_2;

public final class JsonValueWriter implements jc.e_2, g_2 {
    /**
     * When true, encodeField drops a null member entirely, name included; this also applies to
     * null values inside maps.
     */
    public final boolean ignoreNullValues;
    /**
     * Flag read by checkActive; once false, every guarded write throws IllegalStateException.
     */
    public boolean isActive = true;
    public final Map<Class<?>, jc.d_2<?>> objectEncoders;
    public final Map<Class<?>, jc.f<?>> valueEncoders;
    public final jc.d_2<Object> fallbackEncoder;
    public final JsonWriter writer;

    public JsonValueWriter(@NonNull Writer writer, @NonNull Map<Class<?>, jc.d_2<?>> objectEncoders, @NonNull Map<Class<?>, jc.f<?>> valueEncoders, jc.d_2<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final void checkActive() {
        if (!this.isActive) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    @NonNull
    public final jc.e_2 f(@NonNull jc.c_2 fieldDescriptor, Object obj) throws IOException {
        // Object values go through encodeField, which handles null and ignoreNullValues; the
        // primitive overloads below never see null.
        return encodeField(fieldDescriptor.a, obj);
    }

    @Override
    @NonNull
    public final jc.e_2 a(@NonNull jc.c_2 fieldDescriptor, boolean z) throws IOException {
        // The descriptor's a string becomes the JSON member name, followed by the literal; the int
        // and long overloads follow the same two steps.
        String str = fieldDescriptor.a;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(z);
        return this;
    }

    @Override
    @NonNull
    public final g_2 e(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    @Override
    @NonNull
    public final jc.e_2 c(@NonNull jc.c_2 fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.a;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(i);
        return this;
    }

    @Override
    @NonNull
    public final jc.e_2 b(@NonNull jc.c_2 fieldDescriptor, long l) throws IOException {
        String str = fieldDescriptor.a;
        checkActive();
        this.writer.name(str);
        checkActive();
        this.writer.value(l);
        return this;
    }

    @Override
    @NonNull
    public final g_2 d(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @NonNull
    public final JsonValueWriter encodeField(@NonNull String str, Object obj) throws IOException {
        // Example: member "x" with a null value is written as "x":null when ignoreNullValues is
        // false, and is left out entirely when it is true.
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            checkActive();
            this.writer.name(str);
            return encodeValue(obj);
        }
        checkActive();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return encodeValue(obj);
    }

    @NonNull
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        // Branches are ordered: Number is tested before any registered encoder, so an encoder
        // registered for Integer or another Number class is never consulted.
        if (obj == null) {
            this.writer.nullValue();
            return this;
        } else if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkActive();
                // A byte array becomes one Base64 string without line breaks (flag 2 is NO_WRAP),
                // so {1, 2, 3} gives "AQID" rather than an array of numbers.
                this.writer.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            // index serves both the Number[] and the Object[] loop; only one of them runs per
            // call.
            int index = 0;
            this.writer.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    this.writer.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    checkActive();
                    this.writer.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    this.writer.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    this.writer.value(value);
                }
            } else if (obj instanceof Number[]) {
                Number[] numberArr = (Number[]) obj;
                int length = numberArr.length;
                while (index < length) {
                    encodeValue(numberArr[index]);
                    index++;
                }
            } else {
                Object[] objArr = (Object[]) obj;
                int length2 = objArr.length;
                while (index < length2) {
                    encodeValue(objArr[index]);
                    index++;
                }
            }
            this.writer.endArray();
            return this;
        } else if (obj instanceof Collection) {
            // Elements are written in iterator order, each through encodeValue.
            this.writer.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            this.writer.endArray();
            return this;
        } else if (obj instanceof Map) {
            this.writer.beginObject();
            // Entries go through encodeField, so null values obey ignoreNullValues, and members
            // appear in the map's iteration order.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new jc.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            this.writer.endObject();
            return this;
        } else {
            // An object encoder writes members, so the writer opens and closes the surrounding
            // object around it.
            jc.a_2 objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                this.writer.beginObject();
                objectEncoder.a(obj, this);
                this.writer.endObject();
                return this;
            }
            jc.a_2 valueEncoder = this.valueEncoders.get(obj.getClass());
            // A value encoder writes one bare value itself, so no object is opened.
            if (valueEncoder != null) {
                valueEncoder.a(obj, this);
                return this;
            } else if (obj instanceof Enum) {
                String name = ((Enum) obj).name();
                checkActive();
                this.writer.value(name);
                return this;
            } else {
                jc.d_2<Object> objectEncoder2 = this.fallbackEncoder;
                // The fallback runs inside an opened object; the default fallback throws before
                // that object is closed.
                this.writer.beginObject();
                objectEncoder2.a(obj, this);
                this.writer.endObject();
                return this;
            }
        }
    }
}
