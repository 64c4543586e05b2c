/*
 * Forwards new push tokens and incoming push messages to the Metrica messaging service and stores
 * the latest token under PUSH_TOKEN. A message with no data payload, or any error while handling
 * one, is reported to the crash reporter.
 */
package com.norrebex.gradientmusic.push;

import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import crash.CrashReporter;

import app.storage.PreferenceStore;

public final class MessagingService extends de.a_2 {

    public PreferenceStore preferencesManager;
    public final MetricaMessagingService metricaMessagingService = new MetricaMessagingService();

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        metricaMessagingService.processToken(this, token);
        // preferencesManager must be set before the first token arrives; otherwise this throws
        // after the token has already been passed to Metrica.
        preferencesManager.putString("PUSH_TOKEN", token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Everything thrown while handling the message is caught and recorded, so a bad message
        // does not crash the service.
        try {
            metricaMessagingService.processPush(this, remoteMessage);

            if (!remoteMessage.getData().isEmpty()) {
                remoteMessage.getData();
            } else {
                CrashReporter.getInstance().recordException(
                        new IllegalArgumentException(
                                "[MessagingService] \"data\" not found in the notification."
                        )
                );
            }
        } catch (Throwable e) {
            CrashReporter.getInstance().recordException(e);
        }
    }
}
