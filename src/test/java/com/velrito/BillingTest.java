/*
 * Drives in-app purchases end to end under Robolectric. The web page's JavaScript bridge is fed
 * payment JSON, and the test checks the backend's trade status, the "user_purchase" marker in
 * shared preferences, the last URL the web view loaded, toasts and the recorded analytics events.
 * setUp starts the backend, points the app at it and loads the zh-TW texts whose error strings the
 * toasts must match. Each test then calls start before it touches bridge() or bm, because those
 * read the activity that start builds. tearDown puts back every static value a test changes, since
 * all tests share one JVM.
 */
package com.velrito;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import app.billing.BillingCallbacks;
import app.billing.BillingManager;
import app.billing.WebJsBridge;
import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import com.velrito.data.ErrorMsg;
import com.velrito.data.LocalizedText;
import config.AppInfo;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.Backend;

/** Issue 8: purchases through Play Billing, from the web page's bridge to the result page. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * The payment JSON sends this as redirectUrl. Result pages are this address followed by a
     * query, e.g. RESULT + "?result=SUCCESS&paymentMenu=coin&transactionId=9001...".
     */
    private static final String RESULT = "https://site.example/result";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the same preferences file that holds the pending-trade marker, so a test can seed
     * the marker before start or read it afterwards.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("preferences", 0);
    private Thread.UncaughtExceptionHandler handler;
    private String domain;
    private Backend backend;
    private ErrorMsg err;
    private MainActivity activity;
    private BillingManager bm;

    /**
     * The backend is started before its origin goes into api.origin, because start returns the
     * origin that the app must call. The texts are loaded here so err holds the exact strings the
     * app shows in its toasts.
     */
    @Before
    public void setUp() throws Exception {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        domain = AppInfo.domainUrl;
        // Only coin_150 is registered with the store. paymentErrors relies on coin_30 being
        // unknown there.
        PlayStore.addProduct("coin_150");
        backend = new Backend(Paths.get("stubs/server/data"));
        System.setProperty("api.origin", backend.start());
        AppInfo.domainUrl = Host.SITE;
        LocalizedText texts = new Moshi.Builder().build().adapter(LocalizedText.class)
                .fromJson(Files.readString(Paths.get("stubs/server/data/texts-zh-TW.json")));
        AppController.Companion.getInstance().localizedText.setValue(texts);
        err = texts.errorMsg;
    }

    /**
     * Every value changed here is static and would carry into the next test. appType goes back to
     * 1 because two of the tests set it to 3 or 5. The event lists are cleared because tests read
     * their entries by index.
     */
    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("api.origin");
        AppInfo.domainUrl = domain;
        AppInfo.appType = 1;
        PlayStore.clear();
        AppsFlyerLib.getInstance().events.clear();
        FirebaseAnalytics.getInstance(app).a.events.clear();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // q2.f0_2.h.value and the application id are changed by
        // libraryCallbacksRunAgainstStandIns, and scheduleIfEnabled checks the application id.
        t2.b_2.g = false;
        q2.f0_2.h.value = false;
        q2.p_2.setApplicationId(null);
    }

    // MainActivity as the splash leaves it; with a store, the Play Store's billing service is installed.
    private void start(boolean store) {
        // Registers a service for the billing BIND intent in the store's package. start(false)
        // leaves it out, and withoutStoreNothingIsChecked expects no store work and no toast in
        // that case.
        if (store) {
            ResolveInfo info = new ResolveInfo();
            info.serviceInfo = new ServiceInfo();
            info.serviceInfo.packageName = "com.android.vending";
            info.serviceInfo.name = "InAppBillingService";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(
                    "com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), info);
        }
        // setup() takes the activity through create, start and resume. bm is read after that, so
        // it is the manager of this activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        bm = activity.billingManager;
        // The condition is always false, so this idles the main looper for about 100 ms and lets
        // work posted during startup run.
        run(() -> false, 100);
    }

    /**
     * Each pass idles the main looper and then tests the condition. Between passes it sleeps 10 ms
     * so that background threads, such as the calls to the backend, can make progress. It returns
     * true as soon as the condition holds, and false on timeout or interrupt. With 10000 ms there
     * are at most about 1000 passes.
     */
    private boolean run(BooleanSupplier until, long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    private WebJsBridge bridge() {
        // The cast assumes that the object registered under "Android" is the WebJsBridge.
        return (WebJsBridge) shadowOf(activity.webHolder.webView).getJavascriptInterface("Android");
    }

    /**
     * productCode carries a space on each side. purchaseReservesTradeAndLaunchesFlow still expects
     * purchase_code "coin_150", so the spaces are removed somewhere on the way. coinProductId is
     * the id the backend is asked about, and it is separate from the store's code.
     */
    private static String pay(String token, String product, String code) {
        return "{\"paymentId\":\"1\",\"coinProductId\":\"" + product + "\",\"couponUserId\":\"\",\"episodeId\":\"\","
                + "\"paymentMenu\":\"coin\",\"redirectUrl\":\"" + RESULT + "\",\"serviceId\":\"1\",\"accessToken\":\""
                + token + "\",\"platform\":\"android\",\"productCode\":\" " + code + " \"}";
    }

    private String marker() {
        // Returns the empty string when no marker is stored, so isEmpty() means no trade is
        // pending.
        return prefs.getString("user_purchase", "");
    }

    private String url() {
        return shadowOf(activity.webHolder.webView).getLastLoadedUrl();
    }

    private boolean toast(String text) {
        // Only the latest toast is compared. If a toast with the expected text is followed by
        // another one before a check, the wait fails.
        return run(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    // jsGooglePurchase with nothing pending, up to the launched buy screen.
    private Intent purchase() {
        // Waiting for the marker means the trade has been reserved and written down. After that
        // the buy screen is the next started activity, and reading it removes it from the queue.
        bridge().jsGooglePurchase(pay("token-alice", "102", "coin_150"));
        assertTrue(run(() -> !marker().isEmpty(), 10000));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void storeConnectionChecksPendingPurchase() {
        // The marker is committed before start, so the first store connection after startup
        // already finds it.
        prefs.edit().putString("user_purchase", "{\"tradeId\":\"77\"}").commit();
        start(true);
        assertTrue(bm.billingClient.q1());
        // finishBilling looks the marked trade up at the store: no purchase of it (106).
        assertTrue(toast(err.errPurchaseRetry));
        // After the retry toast the marker is removed, so the startup check does not pick up the
        // same trade again.
        assertEquals("", marker());
    }

    @Test
    public void withoutStoreNothingIsChecked() {
        prefs.edit().putString("user_purchase", "{\"tradeId\":\"77\"}").commit();
        start(false);
        // Even an explicit check from the page does nothing without the store. The 200 ms wait
        // gives a late toast time to appear before the count is read.
        bridge().jsLastPurchaseCheck();
        run(() -> false, 200);
        assertFalse(bm.billingClient.q1());
        assertEquals(0, bm.billingClient.a);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("{\"tradeId\":\"77\"}", marker());
    }

    @Test
    public void purchaseReservesTradeAndLaunchesFlow() throws Exception {
        // With appType 3 an AppsFlyer event is expected and eventLogger stays empty.
        // storeUpdateCompletesTradeOnce uses 5 and expects logger events instead.
        AppInfo.appType = 3;
        start(true);
        Intent buy = purchase();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("RESERVE", backend.trade("5001").get("status"));
        JSONObject pending = new JSONObject(marker());
        assertEquals("5001", pending.get("tradeId"));
        assertEquals("alice@example.com", pending.get("email"));
        assertTrue(activity.paymentInProgress);
        Map.Entry<String, Map<String, Object>> event = AppsFlyerLib.getInstance().events.get(0);
        assertEquals("af_purchase", event.getKey());
        // The revenue is compared as a Float, so 150.0f and the Double 150.0 would not be equal.
        assertEquals(150.0f, event.getValue().get("af_revenue"));
        assertEquals("TWD", event.getValue().get("af_currency"));
        assertEquals("coin_150", event.getValue().get("purchase_code"));
        assertTrue(activity.eventLogger.a.events.isEmpty());
    }

    @Test
    public void storeUpdateCompletesTradeOnce() {
        AppInfo.appType = 5;
        start(true);
        purchase();
        Bundle checkout = activity.eventLogger.a.events.get(0).getValue();
        assertEquals("fb_mobile_initiated_checkout", activity.eventLogger.a.events.get(0).getKey());
        // The checkout event carries _valueToSum as the string "150.0", while the purchase event
        // at 444 carries a double.
        assertEquals("150.0", checkout.getString("_valueToSum"));
        PlayStore.addPurchase("coin_150", "5001");
        // The list is kept so the same purchases can be delivered a second time below.
        List<Purchase> update = PlayStore.purchases();
        bm.a(g1.u_2.g, update);
        assertTrue(run(() -> !activity.paymentInProgress, 10000));
        // The values in the query come from the backend's answer for trade 5001: transaction 9001,
        // 150 coins plus 15 bonus, and amount 150 in TWD.
        assertEquals(RESULT + "?result=SUCCESS&paymentMenu=coin&transactionId=9001&chargeCoin=150&chargeBonusCoin=15"
                + "&amount=150&currency=TWD", url());
        assertEquals("fb_mobile_purchase", activity.eventLogger.a.events.get(1).getKey());
        assertEquals(150.0, activity.eventLogger.a.events.get(1).getValue().getDouble("_valueToSum"), 0);
        assertEquals("", marker());
        // After completion the store holds no purchase, so the coin_150 bought here cannot be
        // completed again from the store.
        assertTrue(PlayStore.purchases().isEmpty());
        assertEquals("COMPLETE", backend.trade("5001").get("status"));
        // The same update again: the trade is complete, the transaction answers ERROR (102).
        bm.a(g1.u_2.g, update);
        assertTrue(toast(err.errPurchaseFail));
        // The error is the first Firebase event, which shows that the successful pass above logged
        // none there.
        f1_2 logged = FirebaseAnalytics.getInstance(app).a.events.get(0);
        assertEquals("android_purchase_error", logged.name);
        assertEquals(102, logged.parameters.getInt("errorCode"));
        assertEquals("5001", logged.parameters.getString("tId"));
    }

    @Test
    public void pendingPurchaseIsCheckedByInquiry() throws Exception {
        start(true);
        purchase();
        PlayStore.addPurchase("coin_150", "5001");
        // The store connection drops before the consume: the trade is complete, the purchase still owned.
        bm.billingClient.a = 0;
        bm.a(g1.u_2.g, PlayStore.purchases());
        assertTrue(run(() -> !activity.paymentInProgress, 10000));
        assertEquals("COMPLETE", backend.trade("5001").get("status"));
        bm.billingClient.a = 2;
        // The trade is already complete but the store still owns its purchase. A new purchase
        // request then ends with an empty marker and a COMPLETE result page, and reserves no new
        // trade (5002 stays unknown).
        bridge().jsGooglePurchase(pay("token-alice", "102", "coin_150"));
        assertTrue(run(() -> marker().isEmpty(), 10000));
        assertEquals(RESULT + "?result=COMPLETE&paymentMenu=coin&transactionId=9001&chargeCoin=150&chargeBonusCoin=15&amount=150&currency=TWD", url());
        assertTrue(PlayStore.purchases().isEmpty());
        assertNull(backend.trade("5002"));
        // The store reports the purchase of the marked trade as pending (103): the marker stays.
        prefs.edit().putString("user_purchase", "{\"tradeId\":\"5001\"}").commit();
        PlayStore.addPurchase("coin_150", "5001");
        // This changes the first purchase in the list, which is the only one, right after it is
        // added.
        PlayStore.purchases().get(0).c.put("purchaseState", 4);
        bridge().jsLastPurchaseCheck();
        assertTrue(toast(err.errPurchasePending));
        assertEquals("{\"tradeId\":\"5001\"}", marker());
        // An unknown trade: the inquiry answers ERROR, the store has no purchase of it (106).
        PlayStore.clear();
        prefs.edit().putString("user_purchase", "{\"tradeId\":\"404\"}").commit();
        bridge().jsGooglePurchase(pay("token-alice", "102", "coin_150"));
        assertTrue(toast(err.errPurchaseRetry));
        assertEquals("", marker());
    }

    @Test
    public void paymentErrors() {
        // Each failure ends in a toast and leaves paymentInProgress false. Trade 5002 stays
        // RESERVE, so none of these failures completes or cancels a reserved trade.
        start(true);
        // An unknown product: the backend answers ERROR (104).
        bridge().jsGooglePurchase(pay("token-alice", "999", "coin_999"));
        assertTrue(toast(err.errPurchaseFail));
        // A user without an email (105).
        bridge().jsGooglePurchase(pay("token-carol", "102", "coin_150"));
        assertTrue(toast(err.errUserInfo));
        // The store does not know the product (101).
        bridge().jsGooglePurchase(pay("token-alice", "101", "coin_30"));
        assertTrue(toast(err.errProductNull));
        assertFalse(activity.paymentInProgress);
        assertEquals("RESERVE", backend.trade("5002").get("status"));
    }

    @Test
    public void storeResultCodes() {
        start(true);
        purchase();
        // 6, an error at the store: retry toast, marker kept.
        bm.a(new g1.f_2(6, ""), null);
        // There is no wait here: this toast must already be shown when the call returns.
        assertEquals(err.errPurchaseRetry, ShadowToast.getTextOfLatestToast());
        // 1, canceled while offline: retry toast, marker kept.
        ShadowToast.reset();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        bm.a(new g1.f_2(1, ""), null);
        assertTrue(toast(err.errPurchaseRetry));
        assertFalse(marker().isEmpty());
        // 7, already owned: the purchase of the marked trade is completed.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(true);
        PlayStore.addPurchase("coin_150", "5001");
        bm.a(new g1.f_2(7, ""), null);
        assertTrue(run(() -> marker().isEmpty(), 10000));
        assertEquals("COMPLETE", backend.trade("5001").get("status"));
        assertTrue(url().startsWith(RESULT + "?result=SUCCESS"));
        // 1 online, from the buy screen, which completes nothing: the marker is cleared.
        Intent buy = purchase();
        // Running the buy screen with the launched intent gives a result that completes nothing,
        // and the marker is cleared.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup();
        assertTrue(run(() -> marker().isEmpty(), 10000));
    }

    @Test
    public void libraryCallbacksRunAgainstStandIns() {
        // a(File): the worker keeps the task and the file before its ready hook runs.
        z2.c_2.b_2 worker = new z2.c_2.b_2();
        z2.b_2 task = new z2.b_2();
        File file = new File("piece");
        boolean[] ready = {false};
        // ready is an array so the lambda can write to it. The hook records whether both fields
        // were already set when it ran.
        worker.h = () -> ready[0] = worker.g == task && worker.f == file;
        ((y2.g_2.a_2) new BillingCallbacks(0, worker, task)).a(file);
        assertTrue(ready[0]);
        // d(event): both callbacks get the event, in order.
        List<Object> got = new ArrayList<>();
        c8.b_2 event = new c8.b_2();
        new BillingCallbacks(0, (c8.a_2.a_3) got::add, (c8.a_2.a_3) e -> got.add("second")).d(event);
        assertEquals(Arrays.asList(event, "second"), got);
        // execute(): kind 6 hands the events on as sent, any other kind reports dropped counts.
        b4.j_2 uploader = new b4.j_2();
        new BillingCallbacks(6, uploader, Arrays.asList("e1", "e2")).execute();
        new BillingCallbacks(0, uploader, Collections.singletonMap("k", 3)).execute();
        assertEquals(Arrays.asList("e1", "e2"), uploader.c.sent);
        // The dropped entry starts with the count 3 as a Long, even though the map held the
        // Integer 3.
        assertArrayEquals(new Object[] {3L, y3.c_2.a_2.INVALID_PAYLOD, "k"}, uploader.c.dropped.get(0));
        // scheduleIfEnabled(): with settings and the user setting on, the app id goes to the SDK once.
        f3.o_2 settings = new f3.o_2();
        settings.h = true;
        q2.f0_2.h.value = true;
        new BillingCallbacks(0, settings, "app-1").scheduleIfEnabled();
        // Scheduling is asynchronous, so the test waits up to 5 s for the id to arrive.
        assertTrue(run(() -> "app-1".equals(q2.p_2.b()), 5000));
        new BillingCallbacks(0, settings, "app-2").scheduleIfEnabled();
        // The 200 ms wait gives a second scheduling time to happen, so the assertion that follows
        // shows it did not.
        run(() -> false, 200);
        assertEquals("app-1", q2.p_2.b());
    }
}
