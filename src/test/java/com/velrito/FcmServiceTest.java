/*
 * Runs FcmService under Robolectric against the backend and against an HTTPS image server whose
 * self-signed certificate the default HttpsURLConnection factory is made to trust. post builds a
 * RemoteMessage from key/value pairs, hands it to the service and returns the single notification
 * that results. The tests check the token sent to the backend, the title, text, large icon and big
 * picture, the custom small layout below API 31, and the ImageLoadError events logged on failed
 * downloads. They also check that a tap goes through the splash to the main web view. tearDown
 * puts back the TLS factory, SDK_INT, api.origin, domainUrl and the uncaught-exception handler.
 */
package com.velrito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.billing.WebJsBridge;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.velrito.bomtoon.tw.R;
import com.velrito.view.CustomWebView;
import config.AppInfo;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import stubserver.Backend;

/** Issue 9: FcmService keeps the token, posts each message as a notification, and its tap reaches the web view. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {
    /**
     * keytool sets only -storepass, and in a PKCS12 store the key takes the same password, so this
     * one password opens both.
     */
    private static final char[] PASS = "secret".toCharArray();
    /**
     * The key store is static: the first setUp generates it and later tests reuse the same file.
     */
    private static Path keystore;
    private final Application app = RuntimeEnvironment.getApplication();
    private final String domainUrl = AppInfo.domainUrl;
    private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    private final int sdk = Build.VERSION.SDK_INT;
    /**
     * The default factory is saved because setUp replaces it for the whole JVM and tearDown must
     * put it back.
     */
    private final SSLSocketFactory tlsFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private NotificationManager nm;
    private Host host;
    private Backend backend;
    private String api;
    private HttpsServer images;
    private String img;
    private FcmService service;

    @Before
    public void setUp() throws Exception {
        host = new Host(s -> { });
        nm = app.getSystemService(NotificationManager.class);
        events().clear();
        backend = new Backend(Paths.get("stubs/server/data"));
        api = backend.start();
        System.setProperty("api.origin", api);
        // Images over https (the API 31+ icon download takes only https), trusting our own certificate.
        if (keystore == null) {
            keystore = Files.createTempDirectory("fcm").resolve("k.p12");
            // The certificate names the loopback IP as a SAN so that host-name checks pass for the
            // IP address in img. The exit code must be 0, or no key store exists.
            assertEquals(0, new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", "secret")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor());
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, PASS);
        }
        // The same key store serves as the server's key and the client's only trusted certificate,
        // so the app's downloads accept this server's certificate.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        // This is set before the service is created, so the service's image downloads use this
        // factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        // The sizes and colours are what the tests check later: a 40-wide red icon and a 60x30
        // blue big picture.
        byte[] icon = png(40, 40, Color.RED);
        byte[] big = png(60, 30, Color.BLUE);
        // Port 0 lets the system pick a free port, and img is built from the port actually bound.
        images = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.setHttpsConfigurator(new HttpsConfigurator(tls));
        images.createContext("/", ex -> {
            String p = ex.getRequestURI().getPath();
            byte[] body = p.equals("/icon.png") ? icon : p.equals("/big.png") ? big : null;
            ex.getResponseHeaders().set("Content-Type", "image/png");
            // Any other path gets a 404, and a length of -1 means no body is sent, which makes the
            // image download fail.
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                ex.getResponseBody().write(body);
            }
            ex.close();
        });
        images.start();
        img = "https://127.0.0.1:" + images.getAddress().getPort();
        service = Robolectric.setupService(FcmService.class);
    }

    @After
    public void tearDown() {
        images.stop(0);
        backend.stop();
        HttpsURLConnection.setDefaultSSLSocketFactory(tlsFactory);
        System.clearProperty("api.origin");
        AppInfo.domainUrl = domainUrl;
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // This puts back SDK_INT because belowApi31TheImageGoesInTheSmallLayout lowers it to 30.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private static byte[] png(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the bytes.
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private List<f1_2> events() {
        return FirebaseAnalytics.getInstance(app).a.events;
    }

    // Hands the service a message as Firebase does and waits for the notification it posts.
    private Notification post(String... kv) {
        // The arguments are read as key/value pairs, e.g. post("title", "none") gives
        // {title=none}. An odd count makes kv[i + 1] throw.
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            data.put(kv[i], kv[i + 1]);
        }
        // Earlier notifications are cleared first, so a count of 1 can only be this message's
        // notification.
        nm.cancelAll();
        service.onMessageReceived(new RemoteMessage(data));
        // The images are downloaded off the main thread, so the test waits up to 10 s for the
        // notification.
        assertTrue(host.run(() -> shadowOf(nm).size() == 1, 10000));
        return shadowOf(nm).getAllNotifications().get(0);
    }

    private Bitmap appIcon() {
        return BitmapFactory.decodeResource(app.getResources(), R.drawable.ic_large_push_icon);
    }

    @Test
    public void newTokenIsThePushKeyThePageSends() {
        service.onNewToken("fcm-token-1");
        new WebJsBridge(app, null).jsRequestPushKey("token-alice");
        // The backend keeps push keys by user, and 1001 is the user the test expects for this
        // access token.
        assertTrue(host.run(() -> "fcm-token-1".equals(backend.pushKey("1001")), 10000));
    }

    @Test
    public void messageShowsTitleTextAndImage() {
        Notification n = post("title", "New episode", "body", "Chapter 3 is out", "image", img + "/icon.png");
        assertEquals("New episode", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Chapter 3 is out", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A 40-wide red bitmap shows that the downloaded image itself, not the app icon, became
        // the large icon.
        Bitmap icon = n.getLargeIcon().getBitmap();
        assertEquals(40, icon.getWidth());
        assertEquals(Color.RED, icon.getPixel(0, 0));
    }

    @Test
    public void bigImageGivesRoundedIconAndBigPicture() {
        Notification n = post("title", "t", "body", "b", "image", img + "/icon.png", "big_image", img + "/big.png");
        // The rounded copy of the image (Robolectric's legacy canvas keeps no pixels: only its size shows).
        assertEquals(40, n.getLargeIcon().getBitmap().getWidth());
        Bitmap picture = n.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class);
        assertEquals(60, picture.getWidth());
        // The pixel (30, 15) is the middle of the 60x30 image.
        assertEquals(Color.BLUE, picture.getPixel(30, 15));
        // Successful downloads log no Firebase event.
        assertTrue(events().isEmpty());
    }

    @Test
    public void belowApi31TheImageGoesInTheSmallLayout() {
        // Plays a device below API 31 (restored in tearDown).
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        Notification n = post("title", "New episode", "body", "Chapter 3", "image", img + "/icon.png", "big_image", img + "/big.png");
        // The content view is applied into a throwaway parent so its text and image views can be
        // read.
        View v = n.contentView.apply(app, new FrameLayout(app));
        assertEquals("New episode", ((TextView) v.findViewById(R.id.title)).getText().toString());
        assertEquals("Chapter 3", ((TextView) v.findViewById(R.id.text)).getText().toString());
        assertEquals(app.getText(R.string.app_push_name).toString(), ((TextView) v.findViewById(R.id.tv_app_name)).getText().toString());
        // The time is shown as two digits, a colon and two digits, such as 09:05.
        assertTrue(((TextView) v.findViewById(R.id.tv_date)).getText().toString().matches("\\d\\d:\\d\\d"));
        Bitmap image = ((BitmapDrawable) ((ImageView) v.findViewById(R.id.image_app)).getDrawable()).getBitmap();
        assertEquals(Color.RED, image.getPixel(0, 0));
        assertEquals(60, n.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class).getWidth());
    }

    @Test
    public void missingOrFailingImagesFallBackToTheAppIcon() {
        // sameAs compares size and pixels, so a missing image and an image that answers 404 both
        // produce the app's own icon.
        assertTrue(appIcon().sameAs(post("title", "none").getLargeIcon().getBitmap()));
        assertTrue(appIcon().sameAs(post("title", "gone", "image", img + "/gone.png").getLargeIcon().getBitmap()));
        assertTrue(events().isEmpty());
        // With a big image the icon download on API 31+ logs its failure; a failing big image is left out.
        Notification n = post("title", "lost", "image", img + "/lost.png", "big_image", img + "/gone.png");
        assertTrue(appIcon().sameAs(n.getLargeIcon().getBitmap()));
        assertNull(n.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class));
        // Exactly one event is logged, and it is for the icon. The failing big image adds none and
        // only leaves EXTRA_PICTURE unset.
        assertEquals(1, events().size());
        assertEquals("ImageLoadError", events().get(0).name);
        assertTrue(events().get(0).parameters.getString("LoadUrl").endsWith("| " + img + "/lost.png"));
    }

    @Test
    public void tapOpensTheTargetInTheMainWebView() {
        Notification n = post("title", "t", "target", "EPISODE", "params", "12/3");
        // The saved intent is what a tap would start, so launching the splash with it plays a tap.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        app.getSharedPreferences("preferences", 0).edit().putBoolean("is_not_first_start", true).apply();
        host.launch(SplashActivity.class, tap);
        assertTrue(host.run(() -> host.last(MainActivity.class) != null, 20000));
        MainActivity main = host.last(MainActivity.class);
        assertEquals("EPISODE", main.getIntent().getStringExtra("noti_target"));
        assertEquals("12/3", main.getIntent().getStringExtra("noti_params"));
        CustomWebView web = main.webHolder.webView;
        assertEquals(Host.SITE, shadowOf(web).getLastLoadedUrl());
        // The shadow web view only records URLs, so the finished-page callback is called by hand.
        // After it, the push target is loaded with the params URL-encoded: "12/3" becomes
        // "12%2F3".
        shadowOf(web).getWebViewClient().onPageFinished(web, Host.SITE);
        assertEquals(Host.SITE + "callback/app-push?target=EPISODE&params=12%2F3", shadowOf(web).getLastLoadedUrl());
    }
}
