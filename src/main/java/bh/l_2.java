package bh;

import androidx.room.util.StringUtil;

/** Room's {@code androidx.room.util.StringUtil} under the name that the code calls; each member hands on to it. */
public final class l_2 {
    private l_2() {
    }

    public static void d(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
