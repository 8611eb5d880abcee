/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * HomePageActivity when tapped. onMessageReceived checks the data map and the notification block
 * separately, so a message carrying both produces two notifications. The data path reads the
 * title, description and url keys and posts under an id taken from the current time. The
 * notification path posts under the fixed id 0, so each new one replaces the last one from that
 * path. Both paths download an optional image on the calling thread through getImageBitmap and
 * register the same "Default" channel on Android 8.0 and later before posting.
 */
package com.talrolor.ayoblajar.data.network.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.talrolor.ayoblajar.HomePageActivity;
import com.talrolor.ayoblajar.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private Context context = this;
    private static final String TAG = "FirebaseMessagingService";

    /**
     * Only logs the refreshed registration token; it is not stored or forwarded here.
     */
    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token: " + s);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("log", "From: " + remoteMessage.getFrom());
        // The data map is checked for entries rather than for null, so a message with an empty
        // data map skips this branch.
        if (remoteMessage.getData().size() > 0) {
            Log.d("log", "Message data payload: " + remoteMessage.getData());
            this.getNotificationData(remoteMessage.getData());
        }
        // Runs independently of the data branch above, so one message can raise two notifications.
        if (remoteMessage.getNotification() != null) {
            Log.d("log", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            this.generateNotificationFromRemoteNotification(remoteMessage.getNotification());
        }

    }

    /**
     * Forwards the data map unchanged to generateNotification.
     */
    private void getNotificationData(Map<String, String> bundle) {
        this.generateNotification(bundle);
    }

    /**
     * Builds a notification from the title, description and url keys of the data map. A missing
     * key yields null text, and an absent or empty url skips the image download entirely.
     */
    private void generateNotification(Map<String, String> bundle) {
        NotificationManager nm = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        String mTitle = bundle.get("title"); // push notification title
        String mImageUrl = bundle.get("url"); // push notification image url
        String mBody = bundle.get("description");
        Bitmap image;
        if (mImageUrl != null && mImageUrl.toString().length() > 0) {
            image = getImageBitmap(mImageUrl);
        } else {
            image = null;
        }

        // This timestamp also becomes the notification id below, so successive data messages
        // normally get distinct ids and stack rather than replace each other; the int cast keeps
        // only the low 32 bits of the millisecond value.
        long when = System.currentTimeMillis();
        Intent notificationIntent = new Intent(context, HomePageActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing HomePageActivity at the top of the
        // task instead of stacking a new copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every data notification share one
        // PendingIntent, which is updated in place rather than recreated.
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Default")
                .setContentTitle(mTitle)
                .setContentText(mBody)
                .setContentIntent(intent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setWhen(when);
        // When a picture was downloaded, the expanded big-picture layout is used and the body is
        // also set as subtext so it is shown next to the picture.
        if (image != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(image);
            builder.setStyle(bigPictureStyle);
            builder.setSubText(mBody);
        }
        // Channels exist only from API 26; creating a channel whose id already exists does not add
        // a second one, so this can run for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel("Default",
                    "Default channel", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = builder.build();
        nm.notify((int) when, notification);
    }

    /**
     * Downloads and decodes an image on the calling thread, so it blocks until the request
     * finishes. It returns null when the URL is malformed, the request throws an IOException, or
     * the stream cannot be decoded. The finally block closes the stream and disconnects whether or
     * not decoding succeeded.
     */
    private Bitmap getImageBitmap(String mImageUrl) {
        Bitmap image = null;
        HttpURLConnection httpURLConnection = null;
        InputStream input = null;
        try {
            URL url = new URL(mImageUrl);
            httpURLConnection = (HttpURLConnection) url
                    .openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            input = httpURLConnection.getInputStream();
            image = BitmapFactory.decodeStream(input);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return image;
    }

    /**
     * Handles the notification block of a message the same way generateNotification handles the
     * data map, taking title, body and image from the Firebase notification fields.
     */
    private void generateNotificationFromRemoteNotification(RemoteMessage.Notification remoteNotification) {
        // The image Uri is turned into its string form so the shared download helper can take it.
        String imageUri = String.valueOf(remoteNotification.getImageUrl());
        Bitmap bitmap;
        if (imageUri != null && imageUri.toString().length() > 0) {
            bitmap = getImageBitmap(imageUri);
        } else {
            bitmap = null;
        }
        Intent intent = new Intent(this, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        String channelId = "Default";
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(remoteNotification.getTitle())
                        .setContentText(remoteNotification.getBody())
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }
        manager.notify(0, builder.build());
    }

}
