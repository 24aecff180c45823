/*
 * Posts one push notification from a background thread, with a large icon. The icon is the image
 * at imageUrl when it downloads and decodes, and the app's bundled large push icon otherwise.
 */
package app.billing;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.velrito.FcmService;
import com.velrito.bomtoon.tw.R;

public final class LargeIconNotificationThread extends Thread {
	public final String imageUrl;
	public final FcmService service;
	public final NotificationCompat.Builder builder;
	public final NotificationManager notificationManager;
	public final int notificationId;

	public LargeIconNotificationThread(String iu, FcmService srv, NotificationCompat.Builder bld,
			NotificationManager nm, int id) {
		imageUrl = iu;
		service = srv;
		builder = bld;
		notificationManager = nm;
		notificationId = id;
	}
	@Override
	public void run() {
		try {
			// A null or empty URL skips the download. Both fallback branches use the same bundled
			// drawable.
			if ((imageUrl != null) && (!"".equals(imageUrl))) {
				Bitmap bitmap = FcmService.loadBitmap(service, imageUrl);
				if (bitmap != null) {
					builder.setLargeIcon(bitmap);
				} else {
					builder.setLargeIcon(BitmapFactory.decodeResource(service.getResources(),
						R.drawable.ic_large_push_icon));
				}
			} else {
				builder.setLargeIcon(BitmapFactory.decodeResource(service.getResources(),
					R.drawable.ic_large_push_icon));
			}
			// Any exception thrown while setting the icon or posting is swallowed, and then no
			// notification appears.
			notificationManager.notify(notificationId, builder.build());
		} catch(Exception ignored) {}
	}
}
