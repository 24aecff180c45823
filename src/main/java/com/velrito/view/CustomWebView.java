/*
 * Configures a WebView for the app's pages and routes its events back into the app. The
 * constructor enables JavaScript, pop-up windows, DOM storage and cookies, and tags the user
 * agent. It then installs NavigationWebViewClient, a file-chooser client, and the view itself as
 * key listener. The inner client reports history changes to an optional UrlChangeListener and
 * hands tel: and mailto: links to other apps. It also asks through a dialog on SSL errors and,
 * after each page load, consumes notification or deeplink extras left on the main activity's
 * intent. SSL dialogs appear only once setActivity has supplied a running activity.
 */
package com.velrito.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.BaseBundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velrito.AppController;
import com.velrito.MainActivity;
import com.velrito.data.Common;
import com.velrito.data.ErrorMsg;
import com.velrito.data.LocalizedText;

import binding.WebHolder;

import app.billing.WebViewResultCallback;

import config.AppInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import webclient.FileChooserClient;
import webclient.SslDialogListener;

public final class CustomWebView extends WebView implements View.OnKeyListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Exposed through getAlertDialog and setAlertDialog. Nothing in this class creates or shows
     * it.
     */
    public AlertDialog alertDialog;
    /**
     * Set through setActivity. onReceivedSslError shows its dialog only while this is non-null and
     * not finishing.
     */
    public Activity activity;
    /**
     * Each entry is matched as a substring of the current URL on key events that the back-key
     * branch does not take. A match sends the page one step back in history.
     */
    public final String[] blockedHosts = {"twitter.com", "instagram.com", "tiktok.com", "youtube.com", "facebook.com"};
    /**
     * Reachable only through getMFilePathCallback and setMFilePathCallback. This class never
     * invokes it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Captured once at construction and may be null. In that case the SSL dialog falls back to the
     * labels yes and no.
     */
    public final LocalizedText localizedText;
    /**
     * Optional. doUpdateVisitedHistory notifies it only when it is set.
     */
    public UrlChangeListener webViewListener;

    public CustomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        AppController appController = AppController.instance;
        // Read only at construction, so later changes to the app-wide localized text do not reach
        // this field. The SSL handler re-reads the current value for its message.
        this.localizedText = AppController.Companion.getInstance().localizedText.d();
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // Appends a fixed marker token to the platform's default user agent and leaves the rest of
        // the string intact.
        StringBuilder sb = new StringBuilder();
        sb.append(getSettings().getUserAgentString());
        sb.append(" balcony_and_play");
        settings.setUserAgentString(sb.toString());
        setFocusable(true);
        setFocusableInTouchMode(true);
        setCookieAllow(this);
        setWebViewClient(new NavigationWebViewClient());
        setWebChromeClient(new FileChooserClient(this, context));
        // Registering the view as its own key listener sends every key event through onKey below.
        setOnKeyListener(this);
    }

    /**
     * Enables cookies globally, allows mixed content in compatibility mode, and allows third-party
     * cookies for this view. Any exception is swallowed, leaving whatever settings were applied
     * before it.
     */
    private final void setCookieAllow(WebView webView) {
        try {
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(true);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            instance.setAcceptThirdPartyCookies(webView, true);
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // back key press: let the page handle it through a cancelable JS event
        if (4 == i && keyEvent != null && keyEvent.getAction() == 0) {
            // Key code 4 with action 0 is KEYCODE_BACK on ACTION_DOWN. dispatchEvent returns false
            // when a listener called preventDefault, and that boolean is what reaches
            // WebViewResultCallback(this, 1). Returning true keeps the platform from handling back
            // itself. The key-up of the same press falls through to the branches below.
            evaluateJavascript("(function() {return window.dispatchEvent(new CustomEvent('event',{cancelable: true})); })();", new WebViewResultCallback(this, 1));
            return true;
        } else if (StringsKt.contains(String.valueOf(getUrl()), "https://appleid.apple.com", false)) {
            // On the sign-in host named in the condition, any other key event steps the page back
            // in history. The method still returns false so the platform keeps processing the key.
            loadUrl("javascript:history.back();");
            return false;
        } else {
            // String.valueOf turns a null URL into the text null, which contains none of the
            // hosts. A match only navigates back, and the method still returns false.
            for (String host : this.blockedHosts) {
                if (StringsKt.contains(String.valueOf(getUrl()), host, false)) {
                    loadUrl("javascript:history.back();");
                }
            }
            return false;
        }
    }

    /**
     * Must be called before SSL errors arrive if their dialog is to appear. A null argument fails
     * the Kotlin check.
     */
    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * Replaces any earlier listener; only one listener is notified.
     */
    public final void setWebViewListener(UrlChangeListener urlChangeListener) {
        Intrinsics.checkNotNullParameter(urlChangeListener, "webViewListener");
        this.webViewListener = urlChangeListener;
    }

    public final AlertDialog getAlertDialog() {
        return this.alertDialog;
    }

    public final ValueCallback<Uri[]> getMFilePathCallback() {
        return this.filePathCallback;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final void setAlertDialog(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    public final void setMFilePathCallback(ValueCallback<Uri[]> valueCallback) {
        this.filePathCallback = valueCallback;
    }

    /**
     * Receives each URL that doUpdateVisitedHistory records.
     */
    public interface UrlChangeListener {
        void onUrlChanged(String str);
    }

    /**
     * An inner, non-static class, so it can read the enclosing view's listener, activity and
     * localized text.
     */
    public final class NavigationWebViewClient extends WebViewClient {
        @Override
        public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
            // A null URL reaches the listener as the text null, because of String.valueOf.
            super.doUpdateVisitedHistory(webView, str, z);
            UrlChangeListener urlChangeListener = CustomWebView.this.webViewListener;
            if (urlChangeListener != null) {
                urlChangeListener.onUrlChanged(String.valueOf(str));
            }
        }

        @Override
        public final void onPageFinished(WebView webView, String str) {
            // Writes cookies to persistent storage after every page load.
            CookieManager.getInstance().flush();
            AppController appController = AppController.instance;
            AppController.Companion.getInstance().getMainActivity();
            // All intent handling below is skipped while the main activity is finishing. The
            // logout check at the end of the method still runs.
            if (!AppController.Companion.getInstance().getMainActivity().isFinishing()) {
                MainActivity mainActivity = AppController.Companion.getInstance().getMainActivity();
                Intent intent = mainActivity.getIntent();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        // consume notification / deeplink extras once
                        String notiParams = extras.getString("noti_params");
                        String notiTarget = extras.getString("noti_target");
                        String deeplink = extras.getString("extra_deeplink");
                        // The three keys are removed before any action is taken, so the next page
                        // load finds nothing to handle even if the code below throws.
                        intent.removeExtra("noti_params");
                        intent.removeExtra("noti_target");
                        intent.removeExtra("extra_deeplink");
                        String slash = "/";
                        // Ensures exactly one slash before appended paths. A base ending in app
                        // becomes app/, and a base already ending in a slash is used unchanged.
                        String baseUrl = StringsKt.endsWith(AppInfo.getBaseUrl(), slash, false) ? AppInfo.getBaseUrl() : AppInfo.getBaseUrl() + slash;
                        // A notification target takes priority. The deeplink is examined only when
                        // noti_target is absent.
                        if (notiTarget != null) {
                            if (Intrinsics.areEqual(notiTarget, "URL")) {
                                if (notiParams != null) {
                                    // The URL target opens noti_params through a VIEW intent.
                                    // Without params, nothing happens.
                                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(notiParams)));
                                }
                            } else if (Intrinsics.areEqual(notiTarget, "MAIN")) {
                                WebHolder mainWebViewHolder = mainActivity.webHolder;
                                Intrinsics.checkNotNull(mainWebViewHolder);
                                // MAIN reloads the main web holder at AppInfo.getBaseUrl() as
                                // returned, without the added slash. checkNotNull throws if the
                                // holder is null.
                                mainWebViewHolder.webView.loadUrl(AppInfo.getBaseUrl());
                            } else {
                                // Any other target goes to the site's push callback page with both
                                // values URL-encoded. For example, target A B with params x=1
                                // gives baseUrl + callback/app-push?target=A%20B&params=x%3D1.
                                StringBuilder sb = new StringBuilder();
                                sb.append(baseUrl);
                                sb.append("callback/app-push?target=");
                                sb.append(Uri.encode(notiTarget));
                                sb.append("&params=");
                                sb.append(Uri.encode(notiParams));
                                mainActivity.loadUrl(sb.toString());
                            }
                        } else if (deeplink != null) {
                            // Only the target and params query parameters of the deeplink are
                            // used.
                            Uri deeplinkUri = Uri.parse(deeplink);
                            String queryParameter = deeplinkUri.getQueryParameter("target");
                            if (queryParameter != null) {
                                // The hash comparisons pick among three literal targets, and each
                                // branch confirms with equals because different strings can share
                                // a hash. A null target, or one that fails these checks, drops
                                // through to the generic deeplink callback below.
                                int hashCode = queryParameter.hashCode();
                                if (hashCode != -1828049889) {
                                    if (hashCode != 84303) {
                                        if (hashCode == 2358713 && queryParameter.equals("MAIN")) {
                                            WebHolder mainWebViewHolder2 = mainActivity.webHolder;
                                            Intrinsics.checkNotNull(mainWebViewHolder2);
                                            // MAIN loads the slash-normalized baseUrl. Each
                                            // handled branch repeats the logout-success check
                                            // itself because its early return skips the check at
                                            // the end of the method.
                                            mainWebViewHolder2.webView.loadUrl(baseUrl);
                                            if (StringsKt.contains(String.valueOf(str), "logout-success", false)) {
                                                CustomWebView.this.clearCache(true);
                                                return;
                                            }
                                            return;
                                        }
                                    } else if (queryParameter.equals("URL")) {
                                        String paramsParameter = deeplinkUri.getQueryParameter("params");
                                        if (paramsParameter != null) {
                                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(paramsParameter)));
                                        }
                                        if (StringsKt.contains(String.valueOf(str), "logout-success", false)) {
                                            CustomWebView.this.clearCache(true);
                                            return;
                                        }
                                        return;
                                    }
                                } else if (queryParameter.equals("TABJOY")) {
                                    // Reads user_info from the private preferences file with "0"
                                    // as the default. The main activity's method runs only when a
                                    // stored value other than "0" exists.
                                    SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ES, Context.MODE_PRIVATE)");
                                    if (!Intrinsics.areEqual("0", String.valueOf(sharedPreferences.getString("user_info", "0")))) {
                                        mainActivity.showTapjoy();
                                    }
                                    if (StringsKt.contains(String.valueOf(str), "logout-success", false)) {
                                        CustomWebView.this.clearCache(true);
                                        return;
                                    }
                                    return;
                                }
                            }
                            // Unrecognized or missing deeplink targets go to the site's deeplink
                            // callback page, built like the push callback with target and params
                            // URL-encoded.
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(baseUrl);
                            sb2.append("callback/app-deeplink?target=");
                            sb2.append(Uri.encode(queryParameter));
                            sb2.append("&params=");
                            sb2.append(Uri.encode(deeplinkUri.getQueryParameter("params")));
                            mainActivity.loadUrl(sb2.toString());
                        }
                    }
                }
            }
            // Runs after every page whose URL contains logout-success, and clears this view's
            // cache including its disk files.
            if (StringsKt.contains(String.valueOf(str), "logout-success", false)) {
                CustomWebView.this.clearCache(true);
            }
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            CustomWebView customWebView = CustomWebView.this;
            LocalizedText localizedText = customWebView.localizedText;
            String message = null;
            // Button labels come from the localized text captured at construction. They fall back
            // to yes and no when that text, its common section or the label itself is null or
            // empty.
            Common common = localizedText != null ? localizedText.common : null;
            String yesText = common != null ? common.yes : null;
            boolean yesEmpty = yesText == null || yesText.length() == 0;
            String positiveText = "yes";
            if (!yesEmpty) {
                positiveText = yesText;
            }
            String noText = common != null ? common.no : null;
            boolean noEmpty = noText == null || noText.length() == 0;
            String negativeText = "no";
            if (!noEmpty) {
                negativeText = noText;
            }
            Activity activity = customWebView.activity;
            // Without a live activity, the method returns without showing a dialog or touching the
            // handler.
            if (activity != null && !activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(customWebView.getContext());
                AppController appController = AppController.instance;
                // The message comes from the current app-wide localized text, not the captured
                // field. checkNotNull throws if that text is null, and a missing errorMsg section
                // leaves the message null.
                LocalizedText currentText = AppController.Companion.getInstance().localizedText.d();
                Intrinsics.checkNotNull(currentText);
                ErrorMsg errorMsg = currentText.errorMsg;
                if (errorMsg != null) {
                    message = errorMsg.sslError;
                }
                builder.setMessage(message);
                // Both buttons wrap this error's handler in SslDialogListener, distinguished only
                // by the 0 or 1 argument.
                builder.setPositiveButton(positiveText, new SslDialogListener(sslErrorHandler, 0));
                builder.setNegativeButton(negativeText, new SslDialogListener(sslErrorHandler, 1));
                Dialog create = builder.create();
                Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                create.show();
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            AppController appController = AppController.instance;
            // Intents are started from the app's main activity, not from this view's context.
            Context context = AppController.Companion.getInstance().getMainActivity();
            String url = String.valueOf(str);
            if (StringsKt.startsWith(url, "tel:", false)) {
                context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
                return true;
            } else if (!StringsKt.startsWith(url, "mailto:", false)) {
                return false;
            } else {
                context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                return true;
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            AppController appController = AppController.instance;
            Context context = AppController.Companion.getInstance().getMainActivity();
            // A null request becomes the text null, which matches neither scheme, so the method
            // returns false.
            Uri uri = null;
            if (webResourceRequest != null) {
                uri = webResourceRequest.getUrl();
            }
            String url = String.valueOf(uri);
            if (StringsKt.startsWith(url, "tel:", false)) {
                context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
                return true;
            } else if (!StringsKt.startsWith(url, "mailto:", false)) {
                return false;
            } else {
                context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                return true;
            }
        }

        @Override
        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            // Only defers to the default handling; no extra work runs when a page starts.
            super.onPageStarted(webView, str, bitmap);
        }
    }
}
