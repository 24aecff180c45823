/*
 * Exposes app functions to JavaScript in the main activity's web page: push key registration and
 * removal, app version, notification settings, external browser, toasts, social logins, dialogs,
 * sharing, purchases and cache clearing. WebView calls these methods on a background thread, so
 * the ones that touch the UI post a runnable to the main looper. The rest send API requests
 * through coroutines on the main dispatcher. Push calls read the token from the "preferences"
 * store, and access keys from the page are sent as Bearer tokens.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.velrito.AppController;
import com.velrito.MainActivity;
import com.velrito.data.Cache;
import com.velrito.data.LocalizedText;
import com.velrito.retrofit.ApiService;

import java.io.File;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.coroutine.ApiProvider;
import app.api.coroutine.AgreePushCallback;
import app.api.coroutine.LogoutCallback;
import app.api.coroutine.LogoutCoroutine;
import app.api.coroutine.PushCheckCoroutine;
import app.api.coroutine.PushKeyCallback;
import app.api.coroutine.SendPushCoroutine;
import app.crash.CrashReporter;
import config.AppInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WebJsBridge {

    public final Context context;
    public final MainActivity activity;

    public WebJsBridge(Context mContext, MainActivity mActivity) {
        this.context = mContext;
        this.activity = mActivity;
    }

    @JavascriptInterface
    public final void jsDeletePush(String accessKey) {
        // A missing token becomes "", so the request still goes out, with an empty pushKey.
        String pushToken = String.valueOf(this.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("push_token", ""));
        // Both outcomes are ignored, so the page is never told whether removal succeeded.
        LogoutCallback listener = new LogoutCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String msg) {
            }
        };
        ApiService apiService = ApiProvider.apiService;
        // LinkedHashMap keeps the fields in insertion order: version, pushKey, deviceId.
        LinkedHashMap<String, String> pushRequest = new LinkedHashMap<>();
        pushRequest.put("version", AppInfo.getVersion(AppController.Companion.getInstance().getApplicationContext()));
        pushRequest.put("pushKey", pushToken);
        pushRequest.put("deviceId", AppInfo.getDeviceId(AppController.Companion.getInstance().getApplicationContext()));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCoroutine(apiService, "Bearer ".concat(accessKey), pushRequest, listener, null));
    }

    @JavascriptInterface
    public final String jsSendVersion() {
        Context context = this.activity;
        try {
            // Returns the installed versionName. A lookup failure logs the package name to the
            // crash reporter and returns "".
            String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return str;
        } catch (PackageManager.NameNotFoundException e) {
            CrashReporter.getInstance().core.log(context.getPackageName());
            return "";
        }
    }

    @JavascriptInterface
    public final void jsMoveToPushSetting() {
        Intent intent = new Intent();
        // Opens this app's notification settings page through the activity's router rather than
        // starting the activity directly.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", this.activity.getPackageName());
        this.activity.router.openIntent(intent);
    }

    @JavascriptInterface
    public final void jsOpenBrowser(String url) {
        // The url goes to whatever app handles a VIEW intent for it.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @JavascriptInterface
    public final void jsRequestPushKey(String accessKey) {
        String pushToken = String.valueOf(this.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("push_token", ""));
        PushKeyCallback listener = new PushKeyCallback() {
            @Override
            public void onError(String msg) {
            }
        };
        ApiService apiService = ApiProvider.apiService;
        String bearer = "Bearer ".concat(accessKey);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pushKey", pushToken);
        // The push key is sent on every call; the consent step below runs only when a choice is
        // stored.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendPushCoroutine(apiService, bearer, params, listener, null));
        String agreePush = String.valueOf(this.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("is_send_push", ""));
        // A pending push consent choice is sent once, then cleared
        if ((agreePush.length() > 0 ? 1 : 0) != 0) {
            AgreePushCallback listener2 = new AgreePushCallback() {
                @Override
                public void onSuccess(String isAgreePush) {
                    WebJsBridge.this.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("is_send_push", "").apply();
                }

                @Override
                public void onError(String msg) {
                }
            };
            LinkedHashMap<String, String> request2 = new LinkedHashMap<>();
            request2.put("isAgreePush", agreePush);
            if (1 == AppInfo.appType) {
                request2.put("isAgreeNightPush", agreePush);
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushCheckCoroutine(apiService, "Bearer ".concat(accessKey), request2, listener2, agreePush, null));
        }
    }

    @JavascriptInterface
    public final void jsShowToast(String message) {
        MainActivity activity = this.activity;
        // The null check means a call arriving without an activity does nothing.
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public final void jsTwitterLogin(String callbackUrl) {
        // The login entries differ only in the integer given to LoginRunnable: 0 here, 4 for
        // Google, 5 for Facebook, 3 for Line, and 2 in jsShare.
        new Handler(this.context.getMainLooper()).post(new LoginRunnable(this, callbackUrl, 0));
    }

    @JavascriptInterface
    public final void jsGoogleLogin(String callbackUrl) {
        new Handler(this.context.getMainLooper()).post(new LoginRunnable(this, callbackUrl, 4));
    }

    @JavascriptInterface
    public final void jsFaceBookLogin(String callbackUrl) {
        new Handler(this.context.getMainLooper()).post(new LoginRunnable(this, callbackUrl, 5));
    }

    @JavascriptInterface
    public final void jsLineLogin(String callbackUrl) {
        new Handler(this.context.getMainLooper()).post(new LoginRunnable(this, callbackUrl, 3));
    }

    @JavascriptInterface
    public final void jsBrowserAction(String json) throws JSONException {
        // getString throws JSONException if ok, cancel, message or url is missing, so nothing is
        // posted for incomplete input.
        JSONObject jsonObject = new JSONObject(json);
        new Handler(this.context.getMainLooper()).post(new BackgroundJob(jsonObject.getString("ok"), jsonObject.getString("cancel"), jsonObject.getString("message"), this, jsonObject.getString("url"), 0));
    }

    @JavascriptInterface
    public final void jsWebviewAction(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // Takes the same fields as jsBrowserAction; only the final kind differs, 1 instead of 0.
        new Handler(this.context.getMainLooper()).post(new BackgroundJob(jsonObject.getString("ok"), jsonObject.getString("cancel"), jsonObject.getString("message"), this, jsonObject.getString("url"), 1));
    }

    @JavascriptInterface
    public final void jsShare(String urlString) {
        new Handler(this.context.getMainLooper()).post(new LoginRunnable(this, urlString, 2));
    }

    @JavascriptInterface
    public final void jsConfirm(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // Needs only ok and message; if either is missing, the call throws before posting.
        new Handler(this.context.getMainLooper()).post(new ConfirmDialogRunnable(jsonObject.getString("ok"), jsonObject.getString("message"), this, 2));
    }

    @JavascriptInterface
    public final void jsUserJoin(String data) {
        // The data argument is not used.
        new Handler(this.context.getMainLooper()).post(new UserJoinRunnable(0));
    }

    @JavascriptInterface
    public final void jsSetUserInfo(int userId) {
        SharedPreferences preferences = this.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String str = String.valueOf(userId);
        // The id is stored as text under "user_info"; for example, 42 becomes "42".
        preferences.edit().putString("user_info", str).apply();
        // For app type 3 the same id is also set as the AppsFlyer customer ID, and the call logs a
        // session.
        if (3 == AppInfo.appType) {
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(String.valueOf(userId), this.context);
        }
    }

    @JavascriptInterface
    public final void jsTapjoy() {
        // jsTapjoy and jsLastPurchaseCheck both post a ResumeRunnable, with kind 0 and 1
        // respectively.
        new Handler(this.context.getMainLooper()).post(new ResumeRunnable(this, 0));
    }

    @JavascriptInterface
    public final void jsGooglePurchase(String data) {
        // Purchases reuse LoginRunnable through its two-argument constructor.
        new Handler(this.context.getMainLooper()).post(new LoginRunnable(this, data));
    }

    @JavascriptInterface
    public final void jsLastPurchaseCheck() {
        new Handler(this.context.getMainLooper()).post(new ResumeRunnable(this, 1));
    }

    @JavascriptInterface
    public final void jsClearCache() {
        MainActivity activity = this.activity;
        // Skips the work when the activity is gone or finishing.
        if (!(activity == null || activity.isFinishing())) {
            // Deletes everything next to the cache dirs except preferences and files
            File internalCacheDir = new File(this.activity.getCacheDir().getParent());
            // The parent of getCacheDir is the app's data directory, so this loop walks every
            // sibling of the cache folder.
            if (internalCacheDir.exists()) {
                String[] list = internalCacheDir.list();
                for (String str : list) {
                    if (!"shared_prefs".equals(str) && !"files".equals(str)) {
                        // Every other entry is removed through LoginActivity.deleteDirectory.
                        LoginActivity.deleteDirectory(this.activity, new File(internalCacheDir, str));
                    }
                }
            }
            File externalCache = this.activity.getExternalCacheDir();
            // getExternalCacheDir can return null when external storage is unavailable, and the
            // external pass is then skipped.
            File externalCacheDir = externalCache != null ? new File(externalCache.getParent()) : null;
            if (externalCacheDir != null && externalCacheDir.exists()) {
                String[] list2 = externalCacheDir.list();
                for (String str2 : list2) {
                    if (!"shared_prefs".equals(str2) && !"files".equals(str2)) {
                        LoginActivity.deleteDirectory(this.activity, new File(externalCacheDir, str2));
                    }
                }
            }
            // The confirmation text comes from the localized cache section and is null when the
            // texts are not loaded.
            Object localizedText = AppController.Companion.getInstance().localizedText.getValue();
            Cache cache = localizedText != null ? ((LocalizedText) localizedText).cache : null;
            Toast makeText = Toast.makeText(this.activity, cache != null ? cache.message : null, Toast.LENGTH_SHORT);
            makeText.show();
        }
    }
}
