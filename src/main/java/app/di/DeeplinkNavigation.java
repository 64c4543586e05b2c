/*
 * Value object pairing an int navigation type, checked by ViewModelStoreHelper.checkType in the
 * constructor, with a target Screen. equals, hashCode and toString all use both fields.
 */
package app.di;

import app.screen.Screen;
import enums.CornerMode;
import deeplink.ViewModelStoreHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkNavigation {

    public final int type;

    public final Screen screen;


    public DeeplinkNavigation(int type, Screen screen) {
        ViewModelStoreHelper.checkType(type, "type");
        this.type = type;
        this.screen = screen;
    }


    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder result = new java.lang.StringBuilder();
        result.append("DeeplinkNavigation(type=").append(ViewModelStoreHelper.typeName(this.type)).append(", screen=").append(this.screen).append(')');
        return result.toString();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DeeplinkNavigation)) {
            return false;
        }
        DeeplinkNavigation that = (DeeplinkNavigation) obj;
        // Equal only when both types match and the screens are equal; Intrinsics.areEqual also
        // treats two null screens as equal.
        return !(this.type != that.type) && !(!Intrinsics.areEqual(this.screen, that.screen));

    }

    @Override
    public final int hashCode() {
        // Equal types give equal ordinals, which keeps hashCode consistent with equals. A null
        // screen adds 0, so with ordinal 3 and a null screen the hash is 31 * 3 + 0 = 93.
        int result = CornerMode.ordinal(this.type);
        result = 31 * result + ((this.screen != null) ? this.screen.hashCode() : 0);
        return result;
    }
}
