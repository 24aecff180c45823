package com.velrito;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tapjoy.Tapjoy;
import com.velrito.bomtoon.tw.R;
import com.velrito.data.LocalizedText;
import com.velrito.view.CustomWebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.BillingCallback;
import app.billing.BillingManager;
import app.billing.CrashHandler;
import app.billing.LoginActivity;
import app.billing.MainActivityCallbacks;
import app.billing.PlacementListenerAdapter;
import app.billing.PushPopupDialog;
import app.billing.PushPopupListener;
import app.billing.WebJsBridge;
import app.billing.WebViewResultCallback;
import binding.PushPopupBinding;
import binding.WebHolder;
import config.AppInfo;
import deeplink.DeepLink;
import webclient.FileChooserClient;

/**
 * The main screen: the site in the app's web view, with the JS bridge, billing, the push popup
 * and deep links. Sign-in results arrive through LoginActivity.
 */
public final class MainActivity extends LoginActivity {
    public WebHolder webHolder;
    public BillingManager billingManager;
    // Set while a purchase runs, so that a second request is ignored.
    public boolean paymentInProgress;
    public LocalizedText localizedText;
    public r2.f_2 eventLogger;
    public FirebaseAnalytics firebaseAnalytics;
    public PushPopupDialog pushPopupDialog;
    public Router router;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Installed before the layout is inflated, so that a failing web view restarts the app
        // through SplashActivity.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, Thread.getDefaultUncaughtExceptionHandler(), 0));
        setContentView(R.layout.activity_main);
        webHolder = new WebHolder((CustomWebView) findViewById(R.id.web_view));
        localizedText = AppController.Companion.getInstance().localizedText.getValue();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        eventLogger = new r2.f_2(this);
        router = new Router(this, new MainActivityCallbacks(this, 1));
        CustomWebView webView = webHolder.webView;
        webView.setActivity(this);
        webView.addJavascriptInterface(new WebJsBridge(this, this), "Android");
        billingManager = new BillingManager(this, new BillingCallback(this));
        webView.loadUrl(AppInfo.getBaseUrl());
        if (getSharedPreferences("preferences", MODE_PRIVATE).getBoolean("show_push_popup", false)) {
            showPushPopup();
        }
        DeepLink.fetchDeferredAppLinkData(this, new MainActivityCallbacks(this, 0));
    }

    // The push popup: agree (0) and deny (1) store the choice, close (2) only dismisses. The
    // orientation stays fixed while it is open.
    private void showPushPopup() {
        PushPopupDialog popup = new PushPopupDialog(this);
        PushPopupBinding binding = new PushPopupBinding(getLayoutInflater().inflate(R.layout.dialog_push_popup, null, false));
        popup.binding = binding;
        binding.tvAgree.setOnClickListener(new PushPopupListener(popup, 0));
        binding.tvDeny.setOnClickListener(new PushPopupListener(popup, 1));
        binding.tvClose.setOnClickListener(new PushPopupListener(popup, 2));
        popup.dialog.setContentView(binding.root);
        popup.dialog.setCancelable(false);
        pushPopupDialog = popup;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        popup.dialog.show();
    }

    public final void loadUrl(String url) {
        webHolder.webView.loadUrl(url);
    }

    // The Tapjoy offerwall; its content is shown once it is ready.
    public final void showTapjoy() {
        Tapjoy.getPlacement("offerwall", new PlacementListenerAdapter()).requestContent();
    }

    // A purchase still marked in "user_purchase" is looked up by its trade id.
    public final void handleResume() {
        String userPurchase = String.valueOf(getSharedPreferences("preferences", MODE_PRIVATE).getString("user_purchase", ""));
        if (userPurchase.length() != 0) {
            try {
                billingManager.queryPurchasesByTrade(new JSONObject(userPurchase).get("tradeId").toString());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // The store connection is ready.
    public final void finishBilling() {
        handleResume();
    }

    // Back goes to the page first; the activity finishes only when the page lets it.
    @Override
    public final void onBackPressed() {
        webHolder.webView.evaluateJavascript("(function() {return window.dispatchEvent(new CustomEvent('event',{cancelable: true})); })();", new WebViewResultCallback(this, 0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FileChooserClient.FILE_CHOOSER_REQUEST) {
            CustomWebView webView = webHolder.webView;
            ValueCallback<Uri[]> callback = webView.getMFilePathCallback();
            if (callback != null) {
                callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                webView.setMFilePathCallback(null);
            }
        } else if (requestCode == Router.REQUEST_CODE) {
            router.callback.onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Opens a screen whose result goes to the callback.
    public static final class Router {
        public static final int REQUEST_CODE = 1002;
        public final MainActivity activity;
        public final ActivityResultCallback callback;

        public Router(MainActivity activity, ActivityResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public final void openIntent(Intent intent) {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
