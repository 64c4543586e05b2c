package v7;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's com.google.android.exoplayer2.util.Util under the short name the code calls. */
public final class g0_2 {

    private g0_2() {
    }

    public static ComponentName L(Context context, Intent intent) {
        return Util.startForegroundService(context, intent);
    }
}
