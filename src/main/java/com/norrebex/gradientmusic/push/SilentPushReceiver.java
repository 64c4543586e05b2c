/*
 * Broadcast receiver that reads the string extra named .extra.payload from each intent it
 * receives.
 */
package com.norrebex.gradientmusic.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SilentPushReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getStringExtra(".extra.payload");
    }
}
