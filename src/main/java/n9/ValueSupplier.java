package n9;

/** The measurement SDK's flag-value supplier under the name that the code implements; it is Guava's Supplier. */
public interface ValueSupplier extends com.google.common.base.Supplier<Object> {
}
