/*
 * Pairs a field name with a map of properties keyed by class; two descriptors are equal only when
 * both the name and the properties match.
 */
package encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * The builder argument is never read; only the name and the map are stored.
     */
    public FieldDescriptor(String str, Map map, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        this.name = str;
        this.properties = map;
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the property values are printed, not their class keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String str) {
        // Gives a descriptor with no properties, so it equals any other propertyless descriptor of
        // the same name.
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the multiplier 31, so descriptors that are equal under equals
        // always get equal hashes.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }
}
