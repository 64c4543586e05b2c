package com.norrebex.gradientmusic.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.norrebex.gradientmusic.PaywallPurchaseTest;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PushDeliveryTest {

    @Test
    public void aMessageBroadcastToTheMessagingReceiverReachesMessagingService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // the push SDK's side of the service is where a push is handed on; record what reaches it
        List<RemoteMessage> pushes = new CopyOnWriteArrayList<>();
        Field sdk = MessagingService.class.getField("metricaMessagingService");
        sdk.setAccessible(true);
        sdk.set(service, new MetricaMessagingService() {
            @Override
            public void processPush(Context context, RemoteMessage message) {
                pushes.add(message);
            }
        });
        // the host binds the messaging service when firebase-messaging's receiver hands a message on
        Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, MessagingService.class), service.onBind(bind));

        // as the host delivers a message: a broadcast to the receivers of its action (Robolectric does not check the sender's permission)
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "1234567890").putExtra("google.message_id", "0:1").putExtra("title", "New music this week");
        app.sendBroadcast(message);
        for (int i = 0; i < 300 && pushes.isEmpty(); i++) {
            PaywallPurchaseTest.idle();
        }

        assertEquals(1, pushes.size());
        assertEquals("New music this week", pushes.get(0).getData().get("title"));
    }
}
