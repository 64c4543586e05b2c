// Stand-in for AppMetrica's push SDK, which can't be had here: it takes the app's calls and sends nothing.
package com.yandex.metrica.push.firebase;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

/** The push SDK's entry points that the app calls; without the SDK there is no push server to report to. */
public class MetricaMessagingService {

    /** An activity opened from a push would be reported as a push open; here nothing is reported. */
    public void handleIntent(Intent intent) {
    }

    public void processToken(Context context, String token) {
    }

    public void processPush(Context context, RemoteMessage message) {
    }
}
