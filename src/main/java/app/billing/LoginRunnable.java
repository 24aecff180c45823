/*
 * Runs one action for a WebJsBridge, chosen by the integer mode fixed at construction: Twitter
 * sign-in (0), a purchase inquiry or payment (1), a text share sheet (2), LINE sign-in (3), Google
 * sign-in (4), and Facebook sign-in for any other value. The string payload is a callback URL for
 * the sign-in branches, a JSON purchase request for mode 1 and the shared text for mode 2. Every
 * branch works on the bridge's MainActivity. Most store a callback on it as loginListener, then
 * start an activity or coroutine whose outcome reaches those callbacks after run() has returned.
 * Any throwable raised in a branch leaves run() unchecked and unwrapped.
 */
package app.billing;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.velrito.MainActivity;
import com.velrito.bomtoon.tw.R;
import com.velrito.retrofit.PurchaseApiService;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.linecorp.linesdk.auth.LineAuthenticationConfig;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppInfo;
import common.LoginResultListener;
import app.api.coroutine.ApiProvider;
import app.api.coroutine.PurchaseInquiryCoroutine;
import app.api.coroutine.PurchasePaymentCoroutine;
import callbacks.CallbackRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the branch to run, its string argument and the bridge it acts on; all three are final, so
 * each instance always performs the same action.
 */
public final class LoginRunnable implements Runnable {
    /**
     * Branch selector for run(): 0 to 4 pick specific actions, and every other value, negative
     * ones included, falls to the Facebook sign-in branch.
     */
    public final int mode;
    /**
     * Branch argument: a callback URL for the sign-in branches, JSON text for mode 1, and plain
     * text to share for mode 2.
     */
    public final String payload;
    /**
     * Bridge whose activity field every branch uses as its Android context and as the holder of
     * listeners and clients.
     */
    public final WebJsBridge host;

    /**
     * No range check is done on i, so an unexpected value quietly selects the default Facebook
     * branch.
     */
    public LoginRunnable(WebJsBridge webJsBridge, String str, int i) {
        this.mode = i;
        this.host = webJsBridge;
        this.payload = str;
    }

    /**
     * Fixes mode at 1, so str must be the JSON purchase request that the payment branch parses.
     */
    public LoginRunnable(WebJsBridge webJsBridge, String str) {
        this.mode = 1;
        this.payload = str;
        this.host = webJsBridge;
    }

    /**
     * Each case either returns or throws. The outer catch passes any throwable, including a
     * checked JSONException from mode 1, through sneakyThrow.
     */
    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.mode) {
                case 0: {
                    WebJsBridge webJsBridge = this.host;
                    String callbackUrl = this.payload;
                    // These checks throw before any sign-in work starts if the bridge or callback
                    // URL is null; every branch repeats them for its own captured values.
                    Intrinsics.checkNotNullParameter(webJsBridge, "this$0");
                    Intrinsics.checkNotNullParameter(callbackUrl, "$callbackUrl");
                    // AppInfo.appType chooses the Twitter flow: value 3 signs in through Firebase
                    // with the twitter.com provider, and any other value uses the Twitter SDK
                    // client directly.
                    int appType = AppInfo.appType;
                    MainActivity mainActivity = webJsBridge.activity;
                    if (3 == appType) {
                        // One callback serves both Firebase paths below, so a reused stored result
                        // and a fresh sign-in report to the same callback URL.
                        TwitterLoginCallback loginCallback = new TwitterLoginCallback(webJsBridge, callbackUrl);
                        mainActivity.getClass();
                        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                        n4.j_2.e("twitter.com");
                        n4.j_2.h(firebaseAuth);
                        a7.f_2.a_2 providerBuilder = new a7.f_2.a_2(firebaseAuth);
                        // A task stored on the Firebase instance, with the time in its field b, is
                        // read first; when it is recent enough it is reused instead of starting
                        // another sign-in.
                        b7.p_2 pendingResult = FirebaseAuth.getInstance().n.a;
                        pendingResult.getClass();
                        Task task = null;
                        // A pending sign-in result is only reused while it is younger than one hour
                        if (System.currentTimeMillis() - pendingResult.b < 3600000) {
                            // Example: a result stored 1,800,000 ms (30 minutes) ago passes the
                            // check and is reused; one stored 3,660,000 ms ago fails it, task
                            // stays null and a fresh sign-in starts.
                            task = pendingResult.a;
                        }
                        if (task != null) {
                            // On reuse, the success adapter with tag 0 hands the result to
                            // CachedCredentialCallback, which wraps the activity and
                            // loginCallback; the failure listener is built with the same tag 0.
                            task.addOnSuccessListener(new SuccessListenerAdapter(new CachedCredentialCallback(mainActivity, loginCallback), 0)).addOnFailureListener(new d7.h_2(0));
                        } else {
                            FirebaseAuth signInAuth = FirebaseAuth.getInstance();
                            Bundle providerParams = providerBuilder.a;
                            a7.f_2 provider = new a7.f_2(providerParams);
                            signInAuth.getClass();
                            // This completion source's task stands for the fresh sign-in; it is
                            // handed to the receiver built below and returned as task once
                            // registration is done.
                            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                            b7.k_2 receiverState = signInAuth.n.b;
                            // The flag is set to true only after a receiver is registered, so a
                            // call made while it is still set gets an already failed task and
                            // registers no second receiver.
                            if (receiverState.a) {
                                task = Tasks.forException(com.google.android.gms.internal.firebase_auth_api.e_2.a(new Status(17057, null)));
                            } else {
                                receiverState.b = new b7.j_2(receiverState, mainActivity, taskCompletionSource, signInAuth);
                                b7.j_2 receiver = (b7.j_2) receiverState.b;
                                IntentFilter intentFilter = new IntentFilter();
                                intentFilter.addAction("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT");
                                x0.a_2.a(mainActivity).b(receiver, intentFilter);
                                receiverState.a = true;
                                Context applicationContext = mainActivity.getApplicationContext();
                                n4.j_2.h(applicationContext);
                                // The Firebase app name goes into a private preferences file with
                                // commit(), which writes synchronously, so it is stored before the
                                // provider is started on the activity.
                                SharedPreferences.Editor edit = applicationContext.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", Context.MODE_PRIVATE).edit();
                                s6.f_2 firebaseApp = signInAuth.a;
                                firebaseApp.a();
                                edit.putString("firebaseAppName", firebaseApp.b);
                                edit.commit();
                                provider.q1(mainActivity);
                                task = taskCompletionSource.getTask();
                            }
                            // Both outcomes meet here: success goes through AuthIntentCallback
                            // (adapter tag 1) to the same loginCallback, and an already failed
                            // task only triggers the failure listener with tag 1.
                            task.addOnSuccessListener(new SuccessListenerAdapter(new AuthIntentCallback(mainActivity, loginCallback), 1)).addOnFailureListener(new d7.h_2(1));
                        }
                    } else {
                        // Without Firebase, the Twitter SDK is initialised on every call with the
                        // key pair read from string resources, with debug output turned off.
                        TwitterAuthCallback authCallback = new TwitterAuthCallback(webJsBridge, callbackUrl);
                        mainActivity.getClass();
                        String apiKey = mainActivity.getString(R.string.twitter_api_key);
                        Intrinsics.checkNotNullExpressionValue(apiKey, "this@BaseActivity.getStr…R.string.twitter_api_key)");
                        String apiSecret = mainActivity.getString(R.string.twitter_api_secret);
                        Intrinsics.checkNotNullExpressionValue(apiSecret, "this@BaseActivity.getStr…tring.twitter_api_secret)");
                        Twitter.initialize(new TwitterConfig.Builder(mainActivity).twitterAuthConfig(new TwitterAuthConfig(apiKey, apiSecret)).debug(false).build());
                        TwitterAuthClient twitterAuthClient = new TwitterAuthClient();
                        // The client and listener are stored on the activity, which outlives this
                        // runnable, so both stay reachable after run() returns.
                        mainActivity.twitterAuthClient = twitterAuthClient;
                        mainActivity.loginListener = authCallback;
                        // authorize starts the Twitter sign-in, and the session result goes to
                        // TwitterSessionCallback built around the activity; run() does not wait
                        // for it.
                        twitterAuthClient.authorize(mainActivity, new TwitterSessionCallback(mainActivity));
                    }
                    return;
                }
                case 1: {
                    String data = this.payload;
                    Intrinsics.checkNotNullParameter(data, "$data");
                    WebJsBridge webJsBridge = this.host;
                    Intrinsics.checkNotNullParameter(webJsBridge, "this$0");
                    // The payload is parsed before either path is chosen, so malformed JSON throws
                    // JSONException even when only the stored purchase would be used.
                    JSONObject jSONObject = new JSONObject(data);
                    MainActivity mainActivity = webJsBridge.activity;
                    mainActivity.getClass();
                    SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
                    // A stored purchase is looked up by its trade id; otherwise a new payment is requested
                    if (String.valueOf(sharedPreferences.getString("user_purchase", "")).length() != 0) {
                        SharedPreferences storedPreferences = mainActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(storedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
                        String storedPurchase = String.valueOf(storedPreferences.getString("user_purchase", ""));
                        // The stored purchase must be JSON holding tradeId; if it is not, the
                        // exception ends run() and no inquiry is launched.
                        String tradeId = new JSONObject(storedPurchase).get("tradeId").toString();
                        InquiryResultHandler inquiryResultHandler = new InquiryResultHandler(mainActivity, tradeId);
                        Intrinsics.checkNotNullParameter(tradeId, "tradeId");
                        PurchaseApiService purchaseApiService = ApiProvider.purchaseApiService;
                        // A new scope on the main dispatcher runs the inquiry with the service,
                        // trade id and handler; launch returns at once, so run() ends before any
                        // result arrives.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseInquiryCoroutine(purchaseApiService, tradeId, inquiryResultHandler, null));
                    } else {
                        PaymentResultHandler paymentResultHandler = new PaymentResultHandler(mainActivity);
                        PurchaseApiService purchaseApiService = ApiProvider.purchaseApiService;
                        // The request map keeps insertion order. Every one of the nine keys below
                        // is required: getString throws JSONException at the first missing one,
                        // before any request is made. Non-string values are turned into text, so
                        // {"episodeId": 12} gives "12".
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        String paymentId = jSONObject.getString("paymentId");
                        Intrinsics.checkNotNullExpressionValue(paymentId, "str.getString(\"paymentId\")");
                        linkedHashMap.put("paymentId", paymentId);
                        String coinProductId = jSONObject.getString("coinProductId");
                        Intrinsics.checkNotNullExpressionValue(coinProductId, "str.getString(\"coinProductId\")");
                        linkedHashMap.put("coinProductId", coinProductId);
                        String couponUserId = jSONObject.getString("couponUserId");
                        Intrinsics.checkNotNullExpressionValue(couponUserId, "str.getString(\"couponUserId\")");
                        linkedHashMap.put("couponUserId", couponUserId);
                        String episodeId = jSONObject.getString("episodeId");
                        Intrinsics.checkNotNullExpressionValue(episodeId, "str.getString(\"episodeId\")");
                        linkedHashMap.put("episodeId", episodeId);
                        String paymentMenu = jSONObject.getString("paymentMenu");
                        Intrinsics.checkNotNullExpressionValue(paymentMenu, "str.getString(\"paymentMenu\")");
                        linkedHashMap.put("paymentMenu", paymentMenu);
                        String redirectUrl = jSONObject.getString("redirectUrl");
                        Intrinsics.checkNotNullExpressionValue(redirectUrl, "str.getString(\"redirectUrl\")");
                        linkedHashMap.put("redirectUrl", redirectUrl);
                        String serviceId = jSONObject.getString("serviceId");
                        Intrinsics.checkNotNullExpressionValue(serviceId, "str.getString(\"serviceId\")");
                        linkedHashMap.put("serviceId", serviceId);
                        String accessToken = jSONObject.getString("accessToken");
                        Intrinsics.checkNotNullExpressionValue(accessToken, "str.getString(\"accessToken\")");
                        linkedHashMap.put("accessToken", accessToken);
                        String platform = jSONObject.getString("platform");
                        Intrinsics.checkNotNullExpressionValue(platform, "str.getString(\"platform\")");
                        linkedHashMap.put("platform", platform);
                        // The nine-field map and the full parsed JSON object both go to the
                        // payment coroutine together with the handler; like the inquiry, it runs
                        // after run() returns.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchasePaymentCoroutine(purchaseApiService, linkedHashMap, jSONObject, paymentResultHandler, null));
                    }
                    return;
                }
                case 2: {
                    WebJsBridge webJsBridge = this.host;
                    String urlString = this.payload;
                    Intrinsics.checkNotNullParameter(webJsBridge, "this$0");
                    Intrinsics.checkNotNullParameter(urlString, "$urlString");
                    // A plain-text ACTION_SEND with the payload as EXTRA_TEXT, wrapped in a
                    // chooser with a null title so the user picks the target app.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", urlString);
                    Intent createChooser = Intent.createChooser(intent, null);
                    MainActivity mainActivity = webJsBridge.activity;
                    mainActivity.startActivity(createChooser);
                    return;
                }
                case 3: {
                    WebJsBridge webJsBridge = this.host;
                    String callbackUrl = this.payload;
                    Intrinsics.checkNotNullParameter(webJsBridge, "this$0");
                    Intrinsics.checkNotNullParameter(callbackUrl, "$callbackUrl");
                    LineLoginCallback callback = new LineLoginCallback(webJsBridge, callbackUrl);
                    MainActivity mainActivity = webJsBridge.activity;
                    mainActivity.getClass();
                    try {
                        // The listener is set before the channel lookup so that the "channel
                        // error" failure below can be reported through it.
                        mainActivity.loginListener = callback;
                        String packageName = mainActivity.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "this.packageName");
                        // Each app package has its own LINE channel id
                        switch (packageName.hashCode()) {
                            // Each case checks the hash, then compares with equals, so only the
                            // three exact package names map to a channel id. A hash match with
                            // another name, or any other package, gets the "NULL" marker.
                            case -2061917487:
                                if (packageName.equals("com.velrito.boomtoon")) {
                                    packageName = "1656217611";
                                    break;
                                }
                                packageName = "NULL";
                                break;
                            case 457677019:
                                if (packageName.equals("balcony.beltoon.jp")) {
                                    packageName = "1657163700";
                                    break;
                                }
                                packageName = "NULL";
                                break;
                            case 1060890211:
                                if (packageName.equals("com.velrito.bomtoon.tw")) {
                                    packageName = "1656227327";
                                    break;
                                }
                                packageName = "NULL";
                                break;
                            default:
                                packageName = "NULL";
                                break;
                        }
                        // The text "NULL", not a Java null, means no channel was found; the
                        // listener gets "channel error" and no LINE activity starts.
                        if (Intrinsics.areEqual("NULL", packageName)) {
                            LoginResultListener loginResultListener = mainActivity.loginListener;
                            if (loginResultListener != null) {
                                loginResultListener.onLoginFailed("channel error");
                            }
                        } else {
                            Context applicationContext = mainActivity.getApplicationContext();
                            LineAuthenticationConfig.b_2 configBuilder = new LineAuthenticationConfig.b_2(packageName);
                            LineAuthenticationConfig lineAuthenticationConfig = new LineAuthenticationConfig(configBuilder);
                            LineAuthenticationParams.c_2 paramsBuilder = new LineAuthenticationParams.c_2();
                            paramsBuilder.a = CollectionsKt.listOf(new i9.c_2[]{i9.c_2.d, i9.c_2.c, i9.c_2.e});
                            // The LINE login intent is built from the application context, the
                            // channel config and the params, then started with request code 64207;
                            // the result comes back to the activity under that code.
                            Intent loginIntent = com.linecorp.linesdk.auth.a_2.a(applicationContext, lineAuthenticationConfig, new LineAuthenticationParams(paramsBuilder));
                            mainActivity.startActivityForResult(loginIntent, 64207);
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                case 4: {
                    WebJsBridge webJsBridge = this.host;
                    String callbackUrl = this.payload;
                    Intrinsics.checkNotNullParameter(webJsBridge, "this$0");
                    Intrinsics.checkNotNullParameter(callbackUrl, "$callbackUrl");
                    GoogleLoginCallback googleLoginCallback = new GoogleLoginCallback(webJsBridge, callbackUrl);
                    MainActivity mainActivity = webJsBridge.activity;
                    mainActivity.getClass();
                    mainActivity.loginListener = googleLoginCallback;
                    // The default options are unpacked field by field so they can be rebuilt below
                    // with extra scopes, the web client id from resources, and true in the fourth
                    // constructor argument.
                    GoogleSignInOptions defaultOptions = GoogleSignInOptions.l;
                    new HashSet();
                    new HashMap();
                    n4.j_2.h(defaultOptions);
                    ArrayList defaultScopes = defaultOptions.b;
                    HashSet scopes = new HashSet(defaultScopes);
                    boolean serverAuthCodeRequested = defaultOptions.e;
                    boolean forceCodeForRefreshToken = defaultOptions.f;
                    String serverClientId = defaultOptions.g;
                    Account account = defaultOptions.c;
                    String hostedDomain = defaultOptions.h;
                    HashMap extensions = GoogleSignInOptions.t(defaultOptions.i);
                    String logSessionId = defaultOptions.j;
                    String webClientId = mainActivity.getString(R.string.default_web_client_id);
                    n4.j_2.e(webClientId);
                    // The condition passed here holds only when the defaults carry no server
                    // client id or the same one as the resource value.
                    n4.j_2.a("two different server client ids provided", serverClientId == null || serverClientId.equals(webClientId));
                    scopes.add(GoogleSignInOptions.m);
                    if (scopes.contains(GoogleSignInOptions.p)) {
                        Scope scope = GoogleSignInOptions.o;
                        if (scopes.contains(scope)) {
                            scopes.remove(scope);
                        }
                    }
                    // Scope m was just added, and o is removed only when p is present, so the set
                    // is never empty here; n is therefore always added whatever the account.
                    if (account == null || !scopes.isEmpty()) {
                        scopes.add(GoogleSignInOptions.n);
                    }
                    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
                    i4.a_2 signInClient = new i4.a_2(mainActivity, googleSignInOptions);
                    // The client's integer picks the intent: 3 (index 2) starts the fallback
                    // APPAUTH_SIGN_IN action, 4 (index 3) the plain sign-in intent, and any other
                    // nonzero value the NO_IMPL action. All three use request code 64205.
                    int implementation = signInClient.b();
                    int implementationIndex = implementation - 1;
                    if (implementation != 0) {
                        com.google.android.gms.common.api.a_2.c_2 apiOptions = signInClient.d_3;
                        Context context = signInClient.a;
                        if (implementationIndex != 2) {
                            if (implementationIndex != 3) {
                                GoogleSignInOptions noImplOptions = (GoogleSignInOptions) apiOptions;
                                Object[] noArgs = new Object[0];
                                j4.k_2.a.a("getNoImplementationSignInIntent()", noArgs);
                                Intent noImplIntent = j4.k_2.a(context, noImplOptions);
                                noImplIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                                mainActivity.startActivityForResult(noImplIntent, 64205);
                                return;
                            }
                            mainActivity.startActivityForResult(j4.k_2.a(context, (GoogleSignInOptions) apiOptions), 64205);
                            return;
                        }
                        GoogleSignInOptions fallbackOptions = (GoogleSignInOptions) apiOptions;
                        Object[] noArgs = new Object[0];
                        j4.k_2.a.a("getFallbackSignInIntent()", noArgs);
                        Intent fallbackIntent = j4.k_2.a(context, fallbackOptions);
                        fallbackIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        mainActivity.startActivityForResult(fallbackIntent, 64205);
                        return;
                    }
                    throw null;
                }
                default: {
                    WebJsBridge webJsBridge = this.host;
                    String callbackUrl = this.payload;
                    Intrinsics.checkNotNullParameter(webJsBridge, "this$0");
                    Intrinsics.checkNotNullParameter(callbackUrl, "$callbackUrl");
                    MainActivity mainActivity = webJsBridge.activity;
                    FacebookLoginCallback callback = new FacebookLoginCallback(webJsBridge, callbackUrl);
                    mainActivity.getClass();
                    // A fresh CallbackRegistry replaces any earlier one on the activity; the login
                    // result callback is registered in it at the end of this branch.
                    mainActivity.loginListener = callback;
                    mainActivity.callbackManager = new CallbackRegistry();
                    p3.l_2 loginManager = p3.l_2.f.a();
                    // Only read permissions may be requested: a permission that passes the check
                    // in the loop aborts the login with the publish or manage exception before any
                    // request is built.
                    Collection permissions = CollectionsKt.listOf(new String[]{"public_profile", "email"});
                    for (String permission : (Collection<String>) permissions) {
                        if (p3.l_2.a_2.b(permission)) {
                            throw new q2.k_2("Cannot pass a publish or manage permission (" + permission + ") to a request for read authorization");
                        }
                    }
                    // A random UUID serves as state. Its text form is 36 characters with no
                    // spaces, so it always passes the state check below.
                    String state = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(state, "randomUUID().toString()");
                    // Code verifier: 43 to 128 characters from letters, digits and "-._~"
                    int verifierLength = RandomKt.nextInt(Random.Default, new IntRange(43, 128));
                    CharRange lowerCase = new CharRange('a', 'z');
                    CharRange upperCase = new CharRange('A', 'Z');
                    List letters;
                    // A CharRange is an Iterable but not a Collection, so the else path runs and
                    // letters holds a to z followed by A to Z.
                    if ((Object) lowerCase instanceof Collection) {
                        letters = CollectionsKt.plus(upperCase, (Collection) (Object) lowerCase);
                    } else {
                        letters = new ArrayList();
                        CollectionsKt.addAll(letters, lowerCase);
                        CollectionsKt.addAll(letters, upperCase);
                    }
                    // The alphabet is the ten digits, the 52 letters, then '-', '.', '_' and '~':
                    // 66 characters, so the empty check in the loop never throws.
                    List allowedChars = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(new CharRange('0', '9'), letters), '-'), '.'), '_'), '~');
                    ArrayList verifierChars = new ArrayList(verifierLength);
                    // Each position takes an index from 0 to 65 uniformly. A drawn length of 43
                    // gives a 43-character verifier, and one of 128 a 128-character verifier.
                    for (int i = 0; i < verifierLength; i++) {
                        Random.Default random = Random.Default;
                        Intrinsics.checkNotNullParameter(random, "random");
                        if (allowedChars.isEmpty()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        verifierChars.add(Character.valueOf(((Character) allowedChars.get(random.nextInt(allowedChars.size()))).charValue()));
                    }
                    // Empty separator, prefix and postfix with limit -1 concatenate every
                    // character with no truncation.
                    String codeVerifier = CollectionsKt.joinToString(verifierChars, "", "", "", -1, "...", null);
                    boolean valid = false;
                    // Both the state test and the p3.o_2.b check on the verifier must hold;
                    // otherwise the branch ends with the "Failed requirement." exception below.
                    if ((!(state.length() == 0) && StringsKt.indexOf(state, ' ', 0, false) < 0) && p3.o_2.b(codeVerifier)) {
                        valid = true;
                    }
                    if (valid) {
                        HashSet permissionSet = new HashSet(permissions);
                        // openid is added to a copy of the list, so the request asks for
                        // public_profile, email and openid; the set is then wrapped as
                        // unmodifiable.
                        permissionSet.add("openid");
                        Set unmodifiableSet = Collections.unmodifiableSet(permissionSet);
                        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(permissions)");
                        Log.w(p3.l_2.h, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                        // S256 is tried first. If computing the challenge throws the SDK
                        // exception, the method drops to PLAIN and the verifier itself is sent as
                        // the challenge.
                        p3.a_2 challengeMethod = p3.a_2.S256;
                        String codeChallenge = null;
                        try {
                            codeChallenge = p3.o_2.a(codeVerifier);
                        } catch (q2.k_2 unused) {
                            challengeMethod = p3.a_2.PLAIN;
                            codeChallenge = codeVerifier;
                        }
                        p3.g_2 loginBehavior = loginManager.a;
                        Set requestPermissions = CollectionsKt.toSet(unmodifiableSet);
                        p3.c_2 defaultAudience = loginManager.b;
                        String authType = loginManager.d_3;
                        String applicationId = q2.p_2.b();
                        String authId = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(authId, "randomUUID().toString()");
                        LoginClient.Request request = new LoginClient.Request(loginBehavior, requestPermissions, defaultAudience, authType, applicationId, authId, loginManager.e, state, codeVerifier, codeChallenge, challengeMethod);
                        Date tokenDate = AccessToken.l;
                        // Field f is set from the current access token state; it is logged below
                        // as isReauthorize.
                        request.f = AccessToken.b_2.c();
                        request.j = null;
                        request.k = false;
                        request.m = false;
                        request.n = false;
                        // The start event is logged only when a logger exists and the guard call
                        // on it returns false. A throwable while logging goes to k3.a_2.a and does
                        // not stop the login.
                        p3.i_2 logger = p3.l_2.b_2.a.a(mainActivity);
                        if (logger != null) {
                            if (!k3.a_2.b(logger)) {
                                try {
                                    ScheduledExecutorService scheduledExecutorService = p3.i_2.d;
                                    Bundle parameters = p3.i_2.a_2.a(request.e);
                                    // If building the extras fails, the event is still logged,
                                    // just without the 6_extras entry.
                                    try {
                                        JSONObject extras = new JSONObject();
                                        extras.put("login_behavior", request.a.toString());
                                        extras.put("request_code", CallbackRegistry.c_2.Login.a());
                                        extras.put("permissions", TextUtils.join(",", request.b));
                                        extras.put("default_audience", request.c.toString());
                                        extras.put("isReauthorize", request.f);
                                        String facebookVersion = logger.c;
                                        if (facebookVersion != null) {
                                            extras.put("facebookVersion", facebookVersion);
                                        }
                                        p3.n_2 targetApp = request.l;
                                        if (targetApp != null) {
                                            extras.put("target_app", targetApp.a);
                                        }
                                        parameters.putString("6_extras", extras.toString());
                                    } catch (JSONException unused) {
                                    }
                                    // request.m was set to false above, so this logs
                                    // fb_mobile_login_start.
                                    logger.b.a(parameters, request.m ? "foa_mobile_login_start" : "fb_mobile_login_start");
                                } catch (Throwable th) {
                                    k3.a_2.a(logger, th);
                                }
                            }
                        }
                        Object registryLock = CallbackRegistry.lock;
                        CallbackRegistry.c_2 loginRequest = CallbackRegistry.c_2.Login;
                        int requestCode = loginRequest.a();
                        p3.k_2 staticCallback = new p3.k_2(loginManager);
                        // Under the registry lock, the static callback for the Login request code
                        // is stored only if none exists, so an earlier registration for that code
                        // is kept.
                        synchronized (registryLock) {
                            HashMap hashMap = CallbackRegistry.staticCallbacks;
                            if (!hashMap.containsKey(requestCode)) {
                                hashMap.put(requestCode, staticCallback);
                            }
                        }
                        Intent loginIntent = new Intent();
                        loginIntent.setClass(q2.p_2.a(), FacebookActivity.class);
                        loginIntent.setAction(request.a.toString());
                        Bundle requestBundle = new Bundle();
                        requestBundle.putParcelable("request", request);
                        loginIntent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
                        // The intent must resolve to an activity. If it does not, or
                        // startActivityForResult throws ActivityNotFoundException, started becomes
                        // false.
                        boolean started = q2.p_2.a().getPackageManager().resolveActivity(loginIntent, 0) != null;
                        if (started) {
                            try {
                                mainActivity.startActivityForResult(loginIntent, loginRequest.a());
                            } catch (ActivityNotFoundException unused) {
                                started = false;
                            }
                        }
                        // The error result is first passed to p3.l_2.a with the ERROR code and the
                        // request. The same exception is then thrown, and the outer catch rethrows
                        // it unchecked.
                        if (!started) {
                            q2.k_2 loginException = new q2.k_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                            p3.l_2.a(mainActivity, LoginClient.Result.a_2.ERROR, null, loginException, false, request);
                            throw loginException;
                        }
                        Date currentTokenDate = AccessToken.l;
                        // Runs only if a current access token exists, and only after the login
                        // activity has been started: three calls each receive null, and
                        // express_login_allowed is set to false in the manager's preferences.
                        if (AccessToken.b_2.b() != null) {
                            p3.l_2 currentManager = p3.l_2.f.a();
                            q2.e_2.f.a().c(null, true);
                            AuthenticationToken.b_2.a(null);
                            q2.y.d.a().a(null, true);
                            SharedPreferences.Editor edit = currentManager.c.edit();
                            edit.putBoolean("express_login_allowed", false);
                            edit.apply();
                        }
                        p3.l_2 resultManager = p3.l_2.f.a();
                        CallbackRegistry callbackManager = mainActivity.callbackManager;
                        FacebookResultCallback resultCallback = new FacebookResultCallback(mainActivity);
                        // Since the field is declared as CallbackRegistry, this is false only when it is null.
                        if (!(callbackManager instanceof CallbackRegistry)) {
                            throw new q2.k_2("Unexpected CallbackManager, please use the provided Factory.");
                        }
                        // The activity's registry gets a callback for the Login request code that
                        // pairs the manager with FacebookResultCallback, so the activity result
                        // can be routed there.
                        callbackManager.callbacks.put(CallbackRegistry.c_2.Login.a(), new p3.j_2(resultManager, resultCallback));
                        return;
                    }
                    // Reached only when the state or verifier check failed; no login intent has
                    // been started at this point.
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw statement only satisfies the compiler; the
            // exception that leaves run() is the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged, with its own type and stack trace.
        throw (T) thrown;
    }
}
