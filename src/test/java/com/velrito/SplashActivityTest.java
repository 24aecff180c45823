/*
 * Drives the splash screen under Robolectric against a stub backend that serves a per-test copy of
 * stubs/server/data, so a test can rewrite an answer with write() before start() launches the
 * activity. start() sets the app type and the api.origin property the app sends its requests to,
 * and host.run reports whether a condition came true within the given limit. The tests cover the
 * domain lookup, texts, the permission page and requests, the update dialog, error alerts and the
 * crash handlers the app installs. tearDown resets the static state that outlives activities, so
 * one test's values do not leak into the next.
 */
package com.velrito;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.InflateException;
import android.view.View;
import com.appsflyer.AppsFlyerLib;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.sun.net.httpserver.HttpServer;
import com.velrito.data.LocalizedText;
import config.AppInfo;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Restored in tearDown; the lookup test also answers with it, and the app treats it as no
     * domain and looks the domain up again.
     */
    private static final String DEFAULT_DOMAIN = "https://www.comic-site.example/";
    /**
     * Expected both as alert text and as the toast shown when the domain is invalid.
     */
    private static final String ERROR = "Error, please try again later";
    private static final String[] NOTIFICATIONS = {"android.permission.POST_NOTIFICATIONS"};
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Read when JUnit builds the instance for a test, before any splash installs its own handler,
     * so tearDown can put it back.
     */
    private final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * Per-test copy of the backend data, so write() only changes this test's answers.
     */
    private Path data;
    private Backend backend;
    private Host host;

    @Before
    public void setUp() throws IOException {
        // TemporaryFolder is new for each test, so Files.copy, which refuses an existing target,
        // never meets one; Files.list is not recursive, so only top-level entries are copied.
        data = tmp.getRoot().toPath();
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path file : files.toList()) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        // The list sits on a shared instance and is cleared so that events.get(0) is this test's
        // first event.
        AppsFlyerLib.getInstance().events.clear();
        host = new Host(s -> { });
    }

    @After
    public void tearDown() {
        // Null when the test never called start, as in the lookup test that runs its own server.
        if (backend != null) {
            backend.stop();
        }
        // These statics outlive the activities, so each is put back to its default before the next
        // test.
        System.clearProperty("api.origin");
        AppInfo.appType = 1;
        AppInfo.domainUrl = DEFAULT_DOMAIN;
        TedPermissionActivity.B = null;
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    // Serves the data copy on a new backend and launches the splash as app type `type`.
    private SplashActivity start(int type, Intent intent) throws IOException {
        // Tests that launch twice get a fresh backend, which also serves any file written between
        // the two launches.
        if (backend != null) {
            backend.stop();
        }
        backend = new Backend(data);
        System.setProperty("api.origin", backend.start());
        AppInfo.appType = type;
        return host.launch(SplashActivity.class, intent);
    }

    private void write(String file, String json) throws IOException {
        Files.writeString(data.resolve(file), json);
    }

    // The user reads the permission page and taps OK.
    private void tapOk(SplashActivity splash) {
        // Checking the page first makes a missing page fail here rather than as a click that does
        // nothing.
        assertTrue(host.run(() -> splash.binding.rlPermission.getVisibility() == View.VISIBLE, 10000));
        splash.binding.llPermissionOk.performClick();
    }

    private boolean toMain() {
        return host.run(() -> host.last(MainActivity.class) != null, 20000);
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String alert() {
        // Null when no dialog has been shown; String.valueOf gives "null" for a dialog without a
        // message.
        return dialog() == null ? null : String.valueOf(shadowOf(dialog()).getMessage());
    }

    @Test
    public void splashShowsAnimatedImageThenStoresLookedUpDomain() throws IOException {
        SplashActivity splash = start(1, new Intent());
        assertTrue(host.run(() -> Host.SITE.equals(AppInfo.domainUrl), 10000));
        assertTrue(splash.binding.ivSplash.getDrawable() instanceof f2.c_2);
    }

    @Test
    public void splashImageIsAnimatedOnlyForTypes1And2() throws IOException {
        for (int type : new int[]{2, 3, 5}) {
            SplashActivity splash = start(type, new Intent());
            assertTrue(host.run(() -> splash.binding.ivSplash.getDrawable() != null, 10000));
            // Of types 2, 3 and 5 only type 2 gets an f2.c_2 drawable; each pass starts a new
            // splash on a new backend.
            assertEquals(type == 2, splash.binding.ivSplash.getDrawable() instanceof f2.c_2);
        }
    }

    @Test
    public void defaultOrMissingDomainIsLookedUpAgainAndAFailedLookupCloses() throws IOException {
        List<String> answers = List.of("{\"domain\":\"" + DEFAULT_DOMAIN + "\"}", "{}");
        // Written by the server's threads while the test reads it, hence the thread-safe list.
        List<String> paths = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The size before adding is this request's index: the first request gets the default
            // domain, the second an empty object, and later ones are closed with no response.
            int n = paths.size();
            paths.add(ex.getRequestURI().getPath());
            if (n < answers.size()) {
                byte[] body = answers.get(n).getBytes();
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
            }
            ex.close();
        });
        server.start();
        try {
            // No start() here, so the requests reach this server instead of a Backend.
            System.setProperty("api.origin", "http://127.0.0.1:" + server.getAddress().getPort());
            SplashActivity splash = host.launch(SplashActivity.class, new Intent());
            assertTrue(host.run(splash::isFinishing, 20000));
            String lookup = "/BOMTOON_TW/domain.json";
            // Three identical lookups: the default domain and the empty answer each cause a retry,
            // and the third, failed one closes the splash.
            assertEquals(List.of(lookup, lookup, lookup), paths.subList(0, 3));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void textsAreLoadedAndKeptAppWide() throws IOException {
        start(1, new Intent());
        assertTrue(host.run(() -> AppController.Companion.getInstance().localizedText.getValue() != null, 10000));
        LocalizedText text = AppController.Companion.getInstance().localizedText.getValue();
        assertEquals("com.velrito.bomtoon.tw", text.common.appId);
        assertTrue(text.errorMsg.permissionDenied.length() > 0);
    }

    @Test
    public void textsWithoutCommonShowErrorAndGoOn() throws IOException {
        // Texts without a common block still load: the error alert appears, the permission page
        // still shows and the stored texts keep common as null.
        write("texts-zh-TW.json", "{\"messages\": {}, \"errorMsg\": {}}");
        SplashActivity splash = start(1, new Intent());
        assertTrue(host.run(() -> splash.binding.rlPermission.getVisibility() == View.VISIBLE, 10000));
        assertEquals(ERROR, alert());
        assertTrue(AppController.Companion.getInstance().localizedText.getValue().common == null);
    }

    @Test
    public void firstStartShowsPermissionPageAndOkAsksStorage() throws IOException {
        SplashActivity splash = start(1, new Intent());
        tapOk(splash);
        assertEquals("\u78ba\u5b9a", splash.binding.tvPermissionOk.getText().toString());
        assertTrue(host.run(() -> host.last(TedPermissionActivity.class) != null, 10000));
        // Tapping OK hands the two media permissions to the permission activity through its
        // permissions extra.
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"},
                host.last(TedPermissionActivity.class).getIntent().getStringArrayExtra("permissions"));
    }

    @Test
    public void firstStartIsThaiForType2AndLogsInstallForType3() throws IOException {
        SplashActivity thai = start(2, new Intent());
        assertTrue(host.run(() -> thai.binding.rlPermission.getVisibility() == View.VISIBLE, 10000));
        assertEquals("\u0e15\u0e01\u0e25\u0e07", thai.binding.tvPermissionOk.getText().toString());
        // Type 3 leaves the page gone and goes straight to the permission activity, and the first
        // event it logs is Install.
        SplashActivity open = start(3, new Intent());
        assertTrue(host.run(() -> host.last(TedPermissionActivity.class) != null, 10000));
        assertEquals("Install", AppsFlyerLib.getInstance().events.get(0).getKey());
        assertEquals(View.GONE, open.binding.rlPermission.getVisibility());
    }

    @Test
    public void storageGrantedAsksNotificationsThenChecksVersion() throws IOException {
        SplashActivity splash = start(1, new Intent());
        tapOk(splash);
        assertTrue(toMain());
        assertArrayEquals(NOTIFICATIONS, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertTrue(splash.getSharedPreferences("preferences", 0).getBoolean("is_not_first_start", false));
    }

    @Test
    public void storageDeclinedClosesSplash() throws IOException {
        // With host.grant false, tapping OK ends with the splash finishing and no runtime
        // permission ever requested.
        host.grant = false;
        SplashActivity splash = start(1, new Intent());
        tapOk(splash);
        assertTrue(host.run(splash::isFinishing, 10000));
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void noNewAppStartsMainWithNotificationExtras() throws IOException {
        SplashActivity splash = start(1, new Intent(Intent.ACTION_VIEW, Uri.parse("bomtoon://comic/7"))
                .putExtra("noti_params", "/event/3").putExtra("noti_target", "MAIN"));
        tapOk(splash);
        assertTrue(toMain());
        Intent main = host.last(MainActivity.class).getIntent();
        assertEquals("/event/3", main.getStringExtra("noti_params"));
        assertEquals("MAIN", main.getStringExtra("noti_target"));
        // Type 1 forwards the notification extras but not the view link, unlike types 4 and 5
        // below.
        assertFalse(main.hasExtra("extra_deeplink"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void types4And5AskNotificationsAndForwardDeepLink() throws IOException {
        for (int type : new int[]{4, 5}) {
            // A different link per type keeps the MainActivity from the first pass from satisfying
            // the second wait.
            String link = "bomtoon://comic/" + type;
            SplashActivity splash = start(type, new Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("noti_target", "MAIN"));
            assertTrue(host.run(() -> host.last(MainActivity.class) != null
                    && link.equals(host.last(MainActivity.class).getIntent().getStringExtra("extra_deeplink")), 20000));
            assertArrayEquals(NOTIFICATIONS, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        }
        // Neither type opens the storage permission activity at any point.
        assertNull(host.last(TedPermissionActivity.class));
    }

    @Test
    public void newAppShowsUpdateDialog() throws IOException {
        // Both edits depend on the exact spacing in release.json; if the text differs, replace
        // changes nothing and the dialog wait times out.
        String release = Files.readString(data.resolve("release.json")).replace("\"hasNewApp\": false", "\"hasNewApp\": true");
        write("release.json", release.replace("\"isCancelable\": true", "\"isCancelable\": false"));
        start(4, new Intent());
        assertTrue(host.run(() -> dialog() instanceof androidx.appcompat.app.b_2, 10000));
        AlertDialog two = dialog();
        // With isCancelable false the positive button shows and the neutral one is hidden, and the
        // negative button still lets the flow reach main.
        assertEquals(View.VISIBLE, two.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, two.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        two.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(toMain());
        write("release.json", release);
        SplashActivity splash = start(4, new Intent());
        // Comparing with the first dialog makes sure this is the second launch's dialog.
        assertTrue(host.run(() -> dialog() != two && dialog() instanceof androidx.appcompat.app.b_2, 10000));
        // With isCancelable true the positive button is hidden, and the neutral one finishes the
        // splash and opens the store page for the app id.
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertTrue(host.run(splash::isFinishing, 10000));
        String store = "https://play.google.com/store/apps/details?id=com.velrito.bomtoon.tw";
        assertTrue(host.outside.stream().anyMatch(intent -> store.equals(intent.getDataString())));
    }

    @Test
    public void errorAnswersShowTheirAlerts() throws IOException {
        write("release.json", "{\"error\": \"E_VERSION\"}");
        start(4, new Intent());
        // An error field in the release answer becomes the alert text, and main is never opened.
        assertTrue(host.run(() -> "E_VERSION".equals(alert()), 10000));
        assertNull(host.last(MainActivity.class));
        // Texts that are a JSON string instead of an object give the Unknown Error alert.
        write("texts-zh-TW.json", "\"broken\"");
        start(4, new Intent());
        assertTrue(host.run(() -> "Unknown Error".equals(alert()), 10000));
    }

    @Test
    public void mainInflateExceptionRestartsThroughSplashWhichShowsItAndStays() throws IOException {
        start(4, new Intent());
        assertTrue(toMain());
        Thread.UncaughtExceptionHandler crash = Thread.getDefaultUncaughtExceptionHandler();
        // checkExit turns the handler's exit into a SecurityException so the test JVM keeps
        // running; the empty checkPermission lets every other check, including removing the
        // manager, pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertThrows(SecurityException.class, () -> crash.uncaughtException(Thread.currentThread(),
                    new RuntimeException(new InflateException("web view"))));
        } finally {
            System.setSecurityManager(null);
        }
        // The restarted splash carries the error in its InflateException extra, shows it and stays
        // open, and no second MainActivity is launched.
        assertTrue(host.run(() -> ERROR.equals(alert()), 20000));
        SplashActivity again = host.last(SplashActivity.class);
        assertEquals(ERROR, again.getIntent().getStringExtra("InflateException"));
        assertFalse(again.isFinishing());
        assertEquals(1, host.activities.stream().filter(MainActivity.class::isInstance).count());
    }

    @Test
    public void splashCrashHandlerClosesOnInvalidDomainAndPassesOthersOn() throws IOException {
        List<Throwable> passed = new ArrayList<>();
        // Installed before start, so the splash's handler receives this one as the handler it
        // passes unhandled errors on to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passed.add(e));
        SplashActivity splash = start(1, new Intent());
        Thread.UncaughtExceptionHandler crash = Thread.getDefaultUncaughtExceptionHandler();
        RuntimeException other = new RuntimeException(new IllegalStateException("other"));
        // An unrelated cause is passed on unchanged, and the splash stays open.
        crash.uncaughtException(Thread.currentThread(), other);
        assertEquals(List.of(other), passed);
        assertFalse(splash.isFinishing());
        // A cause whose message is InvalidDomainException finishes the splash with the error toast
        // and is not passed on.
        crash.uncaughtException(Thread.currentThread(), new RuntimeException(new Exception("InvalidDomainException")));
        assertTrue(splash.isFinishing());
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
        assertEquals(1, passed.size());
    }
}
