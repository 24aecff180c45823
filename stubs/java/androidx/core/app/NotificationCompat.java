// Stand-in for AndroidX Core's NotificationCompat (androidx.core.app), built on android.app.Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

/**
 * Wraps a framework Notification.Builder: the custom view and the picture style are only stored,
 * then applied when a() builds, and build() and d() forward to a() and setLargeIcon.
 */
public class NotificationCompat {

    public static class Builder {
        // The custom content view.
        public RemoteViews s;
        private final Notification.Builder builder;
        private BigPictureStyle style;

        public Builder(Context context, String channelId) {
            if (Build.VERSION.SDK_INT >= 26) {
                builder = new Notification.Builder(context, channelId);
            } else {
                builder = new Notification.Builder(context);
            }
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        // setLargeIcon
        public Builder d(Bitmap icon) {
            return setLargeIcon(icon);
        }

        // setStyle
        public Builder e(BigPictureStyle bigPictureStyle) {
            style = bigPictureStyle;
            return this;
        }

        // build
        public Notification a() {
            if (s != null) {
                builder.setCustomContentView(s);
            }
            if (style != null) {
                Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle().bigPicture(style.b);
                if (style.d) {
                    bigPicture.bigLargeIcon(style.c);
                }
                builder.setStyle(bigPicture);
            }
            return builder.build();
        }

        public Notification build() {
            return a();
        }
    }

    public static class BigPictureStyle {
        // The big picture.
        public Bitmap b;
        // The large icon shown while expanded, used when d is set.
        public Bitmap c;
        public boolean d;
    }
}
