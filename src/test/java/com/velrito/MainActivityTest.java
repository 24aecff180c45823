/*
 * Exercises MainActivity through Host: the web view's link and SSL handling, the back key, the
 * file chooser, the extras and deep links applied when a page finishes loading, deferred deep
 * links, the push-consent popup, the bridge's actions, push-key registration with the Backend, and
 * the Tapjoy offerwall. Each test launches through start, which also picks up the web view and its
 * "Android" bridge object. It then drives the web view client, the chrome client or the bridge
 * directly and checks started intents, loaded URLs, dialogs, toasts and shared preferences.
 * tearDown resets the statics the tests change.
 */
package com.velrito;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.*;
import app.billing.WebJsBridge;
import app.common.MessageHelper;
import com.appsflyer.AppsFlyerLib;
import com.squareup.moshi.Moshi;
import com.tapjoy.TJPlacement;
import com.velrito.bomtoon.tw.R;
import com.velrito.data.LocalizedText;
import com.velrito.view.CustomWebView;
import config.AppInfo;
import deeplink.DeepLink;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.Backend;

// Issue 6: the main screen, its JavaScript bridge, deep links and the push consent.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ChooserParams.class)
public class MainActivityTest {
    // The web view provider's file-chooser result (absent under Robolectric): the picked file on OK.
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ChooserParams {
        @Implementation
        public static Uri[] parseResult(int code, Intent data) {
            return code == Activity.RESULT_OK ? new Uri[] {data.getData()} : null;
        }
    }

    /**
     * Used as the target URL in push extras and deep-link params.
     */
    static final String EVENT = "https://event.example/7";
    /**
     * The output is discarded; Host serves here only to launch activities and to run until a
     * condition holds.
     */
    final Host host = new Host(s -> { });
    Backend backend;
    String base, oldDomain;
    MainActivity main;
    CustomWebView web;
    WebJsBridge bridge;
    SharedPreferences prefs;
    LocalizedText texts;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(Paths.get("stubs/server/data"));
        System.setProperty("api.origin", backend.start());
        oldDomain = AppInfo.domainUrl;
        AppInfo.domainUrl = base = Host.SITE;
        texts = new Moshi.Builder().build().adapter(LocalizedText.class).fromJson(Files.readString(Paths.get("stubs/server/data/texts-zh-TW.json")));
        AppController.Companion.getInstance().localizedText.setValue(texts);
        // The file in which the app keeps user_info, push_token, is_send_push and show_push_popup,
        // as read and written below.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("api.origin");
        AppInfo.domainUrl = oldDomain;
        AppInfo.appType = 1;
        DeepLink.deferred = null;
        TJPlacement.shown.clear();
        AppsFlyerLib.getInstance().events.clear();
        AppsFlyerLib.getInstance().customerUserId = null;
    }

    void start(Intent intent) {
        // Each launch builds a new activity, so the web view and the bridge are read again every
        // time.
        main = host.launch(MainActivity.class, intent);
        web = main.webHolder.webView;
        bridge = (WebJsBridge) shadowOf(web).getJavascriptInterface("Android");
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent started() {
        idle();
        // Pops the next intent from the application's queue; each call consumes one, and it
        // returns null when the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    String loaded() {
        return shadowOf(web).getLastLoadedUrl();
    }

    // The page finishes loading while MainActivity holds the given extras.
    String finished(String page, String... extras) {
        // Loading about:blank first means any other URL returned was loaded by onPageFinished.
        // Extras are key/value pairs in turn and replace the activity's intent.
        web.loadUrl("about:blank");
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        main.setIntent(intent);
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        return loaded();
    }

    AlertDialog clickLatest(int button) {
        idle();
        // Returns the clicked dialog so its message and buttons can be checked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    void back(int action) {
        // Goes through the web view's key listener with the given action.
        web.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(action, KeyEvent.KEYCODE_BACK));
    }

    // The page answers the back script last evaluated.
    void answer(String value) {
        // Answers only the latest evaluateJavascript callback, so calling twice reaches a new
        // script only if one was evaluated in between.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(value);
    }

    @Test
    public void webViewLinksSslBackKeyAndUpload() {
        start(new Intent());
        assertEquals(base, loaded());
        assertTrue(web.getSettings().getUserAgentString().endsWith(" balcony_and_play"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A tel: link starts ACTION_DIAL and a mailto: link starts an intent with the same data;
        // both return true. A link on the site returns false, leaving the load to the web view.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:0212345678"));
        assertEquals(Intent.ACTION_DIAL, started().getAction());
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:help@example.com"));
        assertEquals("mailto:help@example.com", started().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(web, base + "comic/1"));
        StringBuilder ssl = new StringBuilder();
        // Records which of the handler's methods runs. The SslError passed is null.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { ssl.append("proceed "); }
            @Override public void cancel() { ssl.append("cancel"); }
        };
        client.onReceivedSslError(web, handler, null);
        // The positive button calls proceed and the negative one calls cancel, giving "proceed
        // cancel".
        assertEquals(texts.errorMsg.sslError, shadowOf(clickLatest(BUTTON_POSITIVE)).getMessage());
        client.onReceivedSslError(web, handler, null);
        clickLatest(BUTTON_NEGATIVE);
        assertEquals("proceed cancel", ssl.toString());
        // Back key off the home page: the page is asked, nothing leaves.
        web.loadUrl(base + "comic/1");
        back(KeyEvent.ACTION_DOWN);
        // Answering "true" on a page that is not home does not finish the activity.
        answer("true");
        assertFalse(main.isFinishing());
        // A blocked host goes back.
        web.loadUrl("https://twitter.com/velrito");
        // The key-up action is used here; the expected result is the history.back() script loaded
        // into the page.
        back(KeyEvent.ACTION_UP);
        assertEquals("javascript:history.back();", loaded());
        // A one-element array lets the callback lambda store its result.
        Uri[][] chosen = new Uri[1][];
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[0]; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return pick; }
        });
        Uri file = Uri.parse("content://media/external/images/1");
        // The result passes through the ChooserParams shadow to the callback, and afterwards the
        // web view's callback field is null.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[] {file}, chosen[0]);
        assertNull(web.getMFilePathCallback());
        // On the home page the app loaded from the lookup, the activity asks the page again and leaves when it agrees.
        start(new Intent());
        back(KeyEvent.ACTION_DOWN);
        answer("true");
        answer("true");
        assertTrue(main.isFinishing());
    }

    @Test
    public void pageFinishedExtrasUsedOnceAndLogoutClearsCache() {
        start(new Intent().putExtra("noti_target", "URL").putExtra("noti_params", EVENT));
        // With a push target of URL, the first finished load opens EVENT outside the app. The
        // second opens nothing, because the extras are used only once.
        shadowOf(web).getWebViewClient().onPageFinished(web, base);
        assertEquals(EVENT, started().getDataString());
        shadowOf(web).getWebViewClient().onPageFinished(web, base);
        assertNull(started());
        assertEquals(base, finished(base, "noti_target", "MAIN"));
        // The params are encoded into the callback URL, so id=7 becomes id%3D7. A MAIN target
        // loads the site address itself.
        assertEquals(base + "callback/app-push?target=EPISODE&params=id%3D7", finished(base, "noti_target", "EPISODE", "noti_params", "id=7"));
        assertEquals(base, finished(base, "extra_deeplink", "bomtoon://open?target=MAIN"));
        finished(base, "extra_deeplink", "bomtoon://open?target=URL&params=" + Uri.encode(EVENT));
        assertEquals(EVENT, started().getDataString());
        // URL targets without params start nothing, neither from a push nor from a deep link.
        finished(base, "noti_target", "URL");
        finished(base, "extra_deeplink", "bomtoon://open?target=URL");
        assertNull(started());
        assertEquals(base + "callback/app-deeplink?target=COMIC&params=7", finished(base, "extra_deeplink", "bomtoon://open?target=COMIC&params=7"));
        assertFalse(shadowOf(web).wasClearCacheCalled());
        // Only the logout-success page clears the web view cache.
        finished(base + "logout-success");
        assertTrue(shadowOf(web).wasClearCacheCalled());
    }

    void deferred(String target) {
        // The deferred link is set before launch, and idle lets the activity act on it.
        DeepLink.deferred = new DeepLink(Uri.parse("bomtoon://open?target=" + target + "&params=" + Uri.encode(EVENT)));
        start(new Intent());
        idle();
    }

    @Test
    public void deferredDeepLinkOpensItsTarget() {
        // With the trailing slash removed, the MAIN and COMIC checks below still expect URLs built
        // on base, slash included.
        AppInfo.domainUrl = base.substring(0, base.length() - 1);
        deferred("URL");
        assertEquals(EVENT, started().getDataString());
        DeepLink.deferred = new DeepLink(Uri.parse("bomtoon://open?target=URL"));
        start(new Intent());
        assertNull(started());
        deferred("MAIN");
        assertEquals(base, loaded());
        deferred("COMIC");
        assertEquals(base + "callback/app-deeplink?target=COMIC&params=" + Uri.encode(EVENT), loaded());
        // With user_info stored, a TABJOY target shows the offerwall while appType is 1.
        prefs.edit().putString("user_info", "1001").apply();
        deferred("TABJOY");
        assertEquals("offerwall", TJPlacement.shown.get(0).name);
    }

    @Test
    public void pushPopupAgreeDenyCloseAndReturnFromSettings() {
        // Agree stores "true", deny stores "false", and close stores "" and keeps show_push_popup
        // true. The toast count goes 1, 2, 2: close shows no toast, so the latest toast is still
        // the deny message.
        String[] sent = {"true", "false", ""}, toast = {texts.push.pushOkMessage, texts.push.pushDenyMessage, texts.push.pushDenyMessage};
        int[] buttons = {R.id.tv_push_agree, R.id.tv_push_deny, R.id.tv_push_close};
        for (int i = 0; i < 3; i++) {
            // Reset on every round so the popup shows again on the next launch.
            prefs.edit().putBoolean("show_push_popup", true).putString("is_send_push", "").apply();
            start(new Intent());
            Dialog popup = main.pushPopupDialog.dialog;
            assertTrue(popup.isShowing());
            // The screen is held in portrait while the popup shows and unlocked after a button is
            // pressed.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
            popup.findViewById(buttons[i]).performClick();
            assertFalse(popup.isShowing());
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, main.getRequestedOrientation());
            assertEquals(sent[i], prefs.getString("is_send_push", null));
            assertEquals(i == 2, prefs.getBoolean("show_push_popup", false));
            assertEquals(Math.min(i + 1, 2), ShadowToast.shownToastCount());
            assertEquals("@" + MessageHelper.getLabel() + "\n" + toast[i], ShadowToast.getTextOfLatestToast());
        }
        // From the notification settings: the popup closes only once notifications are allowed.
        start(new Intent());
        Dialog popup = main.pushPopupDialog.dialog;
        bridge.jsMoveToPushSetting();
        Intent settings = started();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals("com.velrito.bomtoon.tw", settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // Returning from settings leaves the popup open until POST_NOTIFICATIONS is granted. The
        // second return closes it and shows the ok toast.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(popup.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(popup.isShowing());
        assertEquals("@" + MessageHelper.getLabel() + "\n" + toast[0], ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bridgeActions() throws Exception {
        start(new Intent());
        bridge.jsShowToast("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        bridge.jsOpenBrowser(EVENT);
        assertEquals(EVENT, started().getDataString());
        bridge.jsShare(EVENT);
        // Share wraps its intent in another: EXTRA_INTENT carries the one holding the text.
        assertEquals(EVENT, started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("1.0.0", bridge.jsSendVersion());
        bridge.jsUserJoin("{}");
        // started() drains whatever the call starts. After both jsUserJoin calls, exactly one
        // af_complete_registration event is recorded.
        started();
        AppInfo.appType = 3;
        bridge.jsSetUserInfo(1001);
        bridge.jsUserJoin("{}");
        started();
        assertEquals("1001", prefs.getString("user_info", null));
        assertEquals("1001", AppsFlyerLib.getInstance().customerUserId);
        assertEquals("af_complete_registration", AppsFlyerLib.getInstance().events.get(0).getKey());
        assertEquals(1, AppsFlyerLib.getInstance().events.size());
        File junk = new File(main.getCacheDir(), "page.tmp"), kept = new File(main.getFilesDir(), "keep");
        // A file in the cache directory is deleted and a file in the files directory is kept,
        // followed by the cache toast.
        Files.write(junk.toPath(), new byte[1]);
        Files.write(kept.toPath(), new byte[1]);
        bridge.jsClearCache();
        assertFalse(junk.exists());
        assertTrue(kept.exists());
        assertEquals(texts.cache.message, ShadowToast.getTextOfLatestToast());
        // The bridge arguments are JSON-like with single quotes. A browser action opens the URL
        // outside the app, a webview action loads it in the web view, and a confirm shows its
        // message with the given button label.
        bridge.jsBrowserAction("{ok:'Go',cancel:'No',message:'Open?',url:'" + EVENT + "'}");
        assertEquals("Open?", shadowOf(clickLatest(BUTTON_POSITIVE)).getMessage());
        assertEquals(EVENT, started().getDataString());
        bridge.jsWebviewAction("{ok:'Go',cancel:'No',message:'m',url:'" + base + "event'}");
        clickLatest(BUTTON_POSITIVE);
        assertEquals(base + "event", loaded());
        bridge.jsConfirm("{ok:'OK',message:'Done'}");
        AlertDialog confirm = clickLatest(BUTTON_POSITIVE);
        assertEquals("Done", shadowOf(confirm).getMessage());
        assertEquals("OK", confirm.getButton(BUTTON_POSITIVE).getText());
    }

    @Test
    public void pushKeyAndConsentSentThenDeletedOnLogout() {
        prefs.edit().putString("push_token", "fcm-1").putString("is_send_push", "true").apply();
        start(new Intent());
        bridge.jsRequestPushKey("token-none");
        // After a bridge call with "token-none", is_send_push stays "true" for the whole second,
        // so run returns false.
        assertFalse(host.run(() -> !"true".equals(prefs.getString("is_send_push", null)), 1000));
        bridge.jsRequestPushKey("token-alice");
        // With "token-alice", is_send_push becomes "" and the Backend stores fcm-1 for user 1001.
        // run keeps idling while the network calls finish.
        assertTrue(host.run(() -> "".equals(prefs.getString("is_send_push", null)) && "fcm-1".equals(backend.pushKey("1001")), 5000));
        assertEquals(Map.of("isAgreePush", "true", "isAgreeNightPush", "true"), backend.consent("1001"));
        bridge.jsDeletePush("token-alice");
        // Deleting the push key removes it from the Backend for the same user.
        assertTrue(host.run(() -> backend.pushKey("1001") == null, 5000));
    }

    @Test
    public void tapjoyForTypes4And5AndSignedInDeepLink() {
        start(new Intent());
        // At appType 1 jsTapjoy shows no placement, and at 4 it shows the offerwall.
        bridge.jsTapjoy();
        started();
        assertTrue(TJPlacement.shown.isEmpty());
        AppInfo.appType = 4;
        bridge.jsTapjoy();
        started();
        assertEquals("offerwall", TJPlacement.shown.remove(0).name);
        // A TABJOY deep link shows nothing until jsSetUserInfo has stored a user, then shows one
        // placement.
        finished(base, "extra_deeplink", "bomtoon://open?target=TABJOY");
        assertTrue(TJPlacement.shown.isEmpty());
        bridge.jsSetUserInfo(1001);
        finished(base, "extra_deeplink", "bomtoon://open?target=TABJOY");
        assertEquals(1, TJPlacement.shown.size());
    }
}
