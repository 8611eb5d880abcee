/*
 * Checks that one incoming Firebase message carrying both a data payload (title, description) and
 * a notification payload makes the messaging service post two notifications. The service is built
 * through Robolectric and fed a RemoteMessage made from a plain bundle. The test then reads the
 * posted notifications back from the shadowed NotificationManager and checks the text, channel and
 * launch intent of each.
 */
package com.talrolor.ayoblajar.data.network.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.talrolor.ayoblajar.AppTestCase;
import com.talrolor.ayoblajar.HomePageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

public class PushMessageTest extends AppTestCase {

    @Test
    public void dataAndNotificationPayloadsEachShowANotificationThatOpensHome() {
        Bundle payload = new Bundle();
        payload.putString("title", "Kelas live dimulai");
        payload.putString("description", "Matematika bersama Bu Rina");
        // The gcm.n.* keys form the notification part of the RemoteMessage; the plain title and
        // description keys stay in its data map.
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "Promo");
        payload.putString("gcm.n.body", "Diskon paket SMP");
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(payload));

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(2, notifications.size());
        Notification remote = notifications.getNotification(0);
        // Posting order is not assumed: the notification with id 0 is taken as the one from the
        // notification payload, and the data notification is whichever other entry the list holds.
        Notification data = notifications.getAllNotifications().get(notifications.getAllNotifications().indexOf(remote) == 0 ? 1 : 0);
        assertEquals("Kelas live dimulai", data.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Matematika bersama Bu Rina", data.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Default", data.getChannelId());
        Intent opens = shadowOf(data.contentIntent).getSavedIntent();
        assertEquals(HomePageActivity.class.getName(), opens.getComponent().getClassName());
        // Both flags must be set and no others, so that an open home screen is reused and the
        // activities above it are cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, opens.getFlags());

        // Only the body, channel and target of the notification-payload entry are checked, not its
        // title.
        assertEquals("Diskon paket SMP", remote.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Default", remote.getChannelId());
        assertEquals(HomePageActivity.class.getName(), shadowOf(remote.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
