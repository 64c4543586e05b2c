package h9;

import com.google.common.base.Supplier;

import n9.FlagSet;
import n9.Flags;

/** The measurement SDK's flag supplier (a Guava Supplier) under the name that the code calls; nothing here overrides the defaults. */
public final class FlagsSupplier implements Supplier<FlagSet> {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();

    private FlagsSupplier() {
    }

    @Override
    public FlagSet get() {
        return Flags.DEFAULTS;
    }
}
