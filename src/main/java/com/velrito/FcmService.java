/*
 * Turns each FCM data message into a notification, and stores each new registration token in the
 * private "preferences" file under "push_token". onMessageReceived reads title, body, image,
 * big_image, target and params from the data map. It builds the channel, the tap intent and the
 * builder on the calling thread, then hands them to one of two threads that fetch images and post
 * the notification. LargeIconNotificationThread calls loadBitmap for its download.
 */
package com.velrito;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.velrito.bomtoon.tw.R;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.billing.PushNotificationThread;
import app.billing.LargeIconNotificationThread;

/**
 * Push messages. The token is kept for the page's push requests; each message becomes a
 * notification whose tap opens SplashActivity with the message's target and params, which
 * SplashActivity forwards to MainActivity.
 */
public final class FcmService extends FirebaseMessagingService {
    /**
     * The channel created on Android O and later and every notification builder both use this id,
     * so the two must match.
     */
    public static final String CHANNEL_ID = "push";

    // Null on any failure; callers then use the app's large push icon.
    public static Bitmap loadBitmap(FcmService service, String url) {
        // try-with-resources closes the stream even when decoding fails, and decodeStream returns
        // null for data it cannot decode.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Local 24-hour time such as 14:05.
     */
    public static String currentTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    @Override
    public void onNewToken(String token) {
        getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("push_token", token).apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String body = data.get("body");
        String image = data.get("image");
        String bigImage = data.get("big_image");
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26 on. Creating one again with the same id on each message does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_push_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Taking the milliseconds modulo Integer.MAX_VALUE keeps the result a non-negative int,
        // e.g. 4294967299 % 2147483647 = 5. The same value is the PendingIntent request code, so
        // each message keeps its own extras.
        int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        Intent intent = new Intent(this, SplashActivity.class);
        // A service has no task of its own, so NEW_TASK is needed. CLEAR_TOP finishes activities
        // above an existing SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("noti_target", data.get("target"));
        intent.putExtra("noti_params", data.get("params"));
        // FLAG_UPDATE_CURRENT replaces the extras of a pending intent that already has this
        // request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.push_icons_gray)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Both threads download off the main thread and then post the notification.
        if (bigImage != null && !bigImage.isEmpty()) {
            // A non-empty big_image takes the two-image path. Otherwise only the large icon is
            // fetched.
            new PushNotificationThread(image, bigImage, this, builder, notificationManager, notificationId, title, body).start();
        } else {
            new LargeIconNotificationThread(image, this, builder, notificationManager, notificationId).start();
        }
    }
}
