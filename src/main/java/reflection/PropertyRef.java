package reflection;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import meta.PropertyMeta;

/** Kotlin's kotlin.jvm.internal.MutablePropertyReference1Impl under the name that the code builds. */
public class PropertyRef extends MutablePropertyReference1Impl implements PropertyMeta {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
