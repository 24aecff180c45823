/*
 * Builds and posts one notification from its own thread, so image downloads stay off the caller's
 * thread. When either image URL is non-empty, API 31 and above download imageUrl, round its
 * corners and pass it to builder.d. Older versions place the image from FcmService.loadBitmap into
 * a custom small layout. Any failure falls back to the bundled large push icon. A loadable
 * bigImageUrl also adds a BigPictureStyle, and the notification is built and posted only after
 * every branch has configured the builder.
 */
package app.billing

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.velrito.FcmService
import com.velrito.bomtoon.tw.R
import com.google.android.gms.internal.measurement.f1_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class PushNotificationThread(
    private val imageUrl: String?,
    private val bigImageUrl: String?,
    private val service: FcmService,
    private val builder: NotificationCompat.Builder,
    private val notificationManager: NotificationManager,
    private val notificationId: Int,
    private val title: String?,
    private val text: String?
) : Thread() {

    override fun run() {
        // Either URL being non-empty enters the image branch, so a notification with only
        // bigImageUrl still goes through the small-image path with imageUrl.
        if (imageUrl != null && imageUrl != "" || bigImageUrl != null && bigImageUrl != "") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val url = imageUrl.toString()
                var bm: Bitmap? = null
                val connectivityManager =
                    service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A download is attempted only when the default network is active. Otherwise bm
                // stays null and the bundled icon is used, with no event logged.
                if (connectivityManager.isDefaultNetworkActive) {
                    try {
                        val conn: HttpsURLConnection = URL(url).openConnection() as HttpsURLConnection
                        conn.doInput = true
                        conn.useCaches = false
                        conn.content
                        // use closes the stream and finally disconnects the connection, even when
                        // decoding throws.
                        val bitmap = try { conn.inputStream.use { BitmapFactory.decodeStream(it) } } finally { conn.disconnect() }
                        // Rounds the corners: a rounded rect with 25px corners is drawn into a
                        // transparent ARGB_8888 bitmap of the same size, then the source is drawn
                        // with SRC_IN so only pixels inside that shape remain. A 200x100 image
                        // stays 200x100, with transparent corners of radius 25.
                        bm = Bitmap.createBitmap(
                            bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bm!!)
                        val paint = Paint()
                        val rect = Rect(0, 0, bitmap.width, bitmap.height)
                        val rectF = RectF(rect)
                        var roundPx = 25F
                        paint.isAntiAlias = true
                        canvas.drawARGB(0, 0, 0, 0)
                        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        canvas.drawBitmap(bitmap, rect, rect, paint)
                    } catch (e: Exception) {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(service)
                        val bundle = Bundle()
                        bundle.putString("LoadException", "time - ${FcmService.currentTime()} | ${e.javaClass}")
                        bundle.putString("LoadUrl", "time - ${FcmService.currentTime()} | $url")
                        val measurement = firebaseAnalytics.a
                        measurement.b(f1_2(measurement, null, "ImageLoadError", bundle, false))
                        bm = null
                    }
                }
                if (bm != null) {
                    builder.d(bm)
                } else {
                    val icon = BitmapFactory.decodeResource(
                        service.resources, R.drawable.ic_large_push_icon
                    )
                    builder.d(icon)
                }
            } else {
                // Below API 31 the image goes into the notification_small RemoteViews along with
                // the time, app name, gray app icon, title and text, and that view is assigned to
                // builder.s. If loading fails, the bundled icon is passed to builder.d instead.
                var bitmap = FcmService.loadBitmap(service, imageUrl)
                if (bitmap != null) {
                    val contentView =
                        RemoteViews(service.packageName, R.layout.notification_small)
                    contentView.setImageViewBitmap(R.id.image_app, bitmap)
                    contentView.setTextViewText(R.id.tv_date, FcmService.currentTime())
                    contentView.setTextViewText(R.id.tv_app_name, service.resources.getText(R.string.app_push_name))
                    contentView.setImageViewResource(R.id.iv_app_icon, R.drawable.push_icons_gray)
                    contentView.setTextViewText(com.appsflyer.R.id.title, title)
                    contentView.setTextViewText(com.appsflyer.R.id.text, text)
                    builder.s = contentView
                } else {
                    bitmap = BitmapFactory.decodeResource(
                        service.resources, R.drawable.ic_large_push_icon
                    )
                    builder.d(bitmap)
                }
            }

            // The big picture is added only if its download succeeds. A failed load leaves out
            // this style and logs nothing here.
            if (bigImageUrl != null && bigImageUrl != "") {
                val bmp = FcmService.loadBitmap(service, bigImageUrl)
                if (bmp != null) {
                    val bm = NotificationCompat.BigPictureStyle()
                    bm.b = bmp
                    bm.c = null
                    bm.d = true
                    builder.e(bm)
                }
            }
        } else {
            // With no image URLs, the bundled icon is used straight away.
            val bitmap = BitmapFactory.decodeResource(
                service.resources, R.drawable.ic_large_push_icon
            )
            builder.d(bitmap)
        }
        // Building and notifying come last, after every branch has set the image, and they reuse
        // the caller's notificationId.
        val pushNotification = builder.a()
        notificationManager.notify(notificationId, pushNotification)
    }
}
