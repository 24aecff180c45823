/*
 * Tests each social login the page starts through the JavaScript bridge: Twitter through Firebase
 * when appType is 3 or through its SDK screen otherwise, then Google, Facebook and LINE. A test
 * calls a bridge method with the callback URL CB, takes the screen started for a result and feeds
 * an answer intent back. It then reads either the URL the web view loads, CB plus socialType,
 * accountInfo, codeValue and provider, or the message of the alert dialog shown. setUp starts the
 * Backend, sets the site address, loads the zh-TW texts and builds MainActivity; tearDown restores
 * the static state the tests change.
 */
package com.velrito;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import app.billing.WebJsBridge;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.squareup.moshi.Moshi;
import com.velrito.data.ErrorMsg;
import com.velrito.data.LocalizedText;
import config.AppInfo;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import lineauth.LineErrorType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import stubserver.Backend;

/** Issue 7: the social logins, from the bridge call to the login URL or the error dialog. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The callback URL the page passes; the expected login URLs append their query to it.
     */
    private static final String CB = "https://m.example/login";
    /**
     * JUnit creates a new instance for each test, so this holds the value from before setUp
     * changes it, and tearDown restores it.
     */
    private final String domainUrl = AppInfo.domainUrl;
    private Backend backend;
    private MainActivity main;
    private WebJsBridge bridge;
    /**
     * Messages from the texts file, compared with the dialog messages on failures.
     */
    private ErrorMsg err;

    @Before
    public void setUp() throws Exception {
        backend = new Backend(Paths.get("stubs/server/data"));
        // The origin that start returns is published as the api.origin property, which tearDown
        // clears.
        System.setProperty("api.origin", backend.start());
        AppInfo.domainUrl = Host.SITE;
        LocalizedText texts = new Moshi.Builder().build().adapter(LocalizedText.class).fromJson(
                new String(Files.readAllBytes(Paths.get("stubs/server/data/texts-zh-TW.json")), StandardCharsets.UTF_8));
        // Set before MainActivity is built.
        AppController.Companion.getInstance().localizedText.setValue(texts);
        err = texts.errorMsg;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The object the page sees as "Android". The tests call its methods directly, as the
        // page's script would.
        bridge = (WebJsBridge) shadowOf(main.webHolder.webView).getJavascriptInterface("Android");
    }

    @After
    public void tearDown() {
        // Static fields changed here would otherwise leak into later tests in the same JVM.
        AppInfo.appType = 1;
        AppInfo.domainUrl = domainUrl;
        // Resets the FirebaseAuth fields the Twitter tests change, including n.a.a, the pending
        // result that one test seeds.
        FirebaseAuth.getInstance().n.a.a = null;
        FirebaseAuth.getInstance().n.b.a = false;
        FirebaseAuth.getInstance().n.b.b = null;
        q2.e_2.f.a().c(null, true);
        // Clears registered static callbacks so that none from this test fire in the next one.
        callbacks.CallbackRegistry.staticCallbacks.clear();
        System.clearProperty("api.origin");
        backend.stop();
    }

    private void idle() {
        // Runs the main-looper tasks that are due now; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs a bridge call as the page makes it; returns the screen started for a result.
    private IntentForResult start(Runnable call) {
        call.run();
        idle();
        // Null when the call started no screen for a result.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private String url() {
        // Idles first so that a load posted to the looper has taken effect.
        idle();
        return shadowOf(main.webHolder.webView).getLastLoadedUrl();
    }

    // The message of the dialog the step showed, null when it showed none.
    private String dialogAfter(Runnable step) {
        // Counting before the step tells a new dialog apart from earlier ones. The assertion
        // allows at most one new dialog, and a new dialog that is not an AlertDialog fails the
        // cast.
        int before = ShadowDialog.getShownDialogs().size();
        step.run();
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertTrue(shown.size() <= before + 1);
        return shown.size() == before ? null
                : String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    /**
     * The answer intent GenericIdpActivity receives. As the next test shows, token becomes
     * socialType, uid becomes accountInfo and name becomes codeValue.
     */
    private static Intent firebaseAnswer(String uid, String name, String token) {
        return new Intent("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT")
                .putExtra("user_id", uid).putExtra("display_name", name).putExtra("access_token", token).putExtra("secret", "s");
    }

    @Test
    public void twitterFirebaseFlowReportsTheSignIn() {
        // appType 3 selects the Firebase flow. The SDK test below runs at the default of 1 that
        // tearDown restores.
        AppInfo.appType = 3;
        bridge.jsTwitterLogin(CB);
        idle();
        Intent screen = shadowOf(main).getNextStartedActivity();
        assertEquals(GenericIdpActivity.class.getName(), screen.getComponent().getClassName());
        // Creating the activity with the answer intent completes the pending sign-in.
        Robolectric.buildActivity(GenericIdpActivity.class, firebaseAnswer("u1", "Amy", "tok")).create();
        assertEquals(CB + "?socialType=tok&accountInfo=u1&codeValue=Amy&provider=twitter", url());
    }

    @Test
    public void twitterFirebaseReusesRecentPendingResultAndRefusesSecondFlow() {
        AppInfo.appType = 3;
        // The pending result is dated 3,590,000 ms ago, which is 59 min 50 s and under an hour, so
        // the bridge reuses it and starts no screen.
        b7.p_2 pending = FirebaseAuth.getInstance().n.a;
        pending.a = Tasks.forResult(new AuthResult(new FirebaseUser("u2", "Ben"), new OAuthCredential("old", "s")));
        pending.b = System.currentTimeMillis() - 3590000;
        bridge.jsTwitterLogin(CB);
        assertEquals(CB + "?socialType=old&accountInfo=u2&codeValue=Ben&provider=twitter", url());
        assertNull(shadowOf(main).getNextStartedActivity());
        // 3,590,000 + 20,000 = 3,610,000 ms, 10 s past one hour.
        pending.b -= 20000; // now over an hour old: a new flow starts its screen
        bridge.jsTwitterLogin(CB);
        idle();
        assertEquals(GenericIdpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A third call made while the flow runs starts nothing. The refusal shows only in the log:
        // the first FirebaseAuth entry carries the failure, and its status code is checked.
        bridge.jsTwitterLogin(CB); // while that flow runs
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        Throwable failure = ShadowLog.getLogsForTag("FirebaseAuth").get(0).throwable;
        assertEquals(17057, ((com.google.android.gms.common.api.b_2) failure).status.b);
        // The running flow still ends in the login.
        Robolectric.buildActivity(GenericIdpActivity.class, firebaseAnswer("u3", "Cy", "new")).create();
        assertEquals(CB + "?socialType=new&accountInfo=u3&codeValue=Cy&provider=twitter", url());
    }

    @Test
    public void twitterSdkFlowReportsEmailIdAndName() {
        // With appType at 1 the SDK screen starts, carrying the consumer key.
        IntentForResult screen = start(() -> bridge.jsTwitterLogin(CB));
        assertEquals("twitter-key", screen.intent.getStringExtra("consumer_key"));
        shadowOf(main).receiveResult(screen.intent, RESULT_OK, new Intent().putExtra("token", "t").putExtra("secret", "s")
                .putExtra("user_id", 42L).putExtra("user_name", "cat").putExtra("email", "c@x.tw"));
        assertEquals(CB + "?socialType=c%40x.tw&accountInfo=42&codeValue=cat&provider=twitter", url());
    }

    private static Intent google(String id, String token, String email) {
        return new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(id, token, email));
    }

    @Test
    public void googleSignInReportsTokenIdAndEmail() {
        IntentForResult screen = start(() -> bridge.jsGoogleLogin(CB));
        // The failure test below passes the same request code, 64205, to onActivityResult.
        assertEquals(64205, screen.requestCode);
        assertEquals("google-web-client-id", screen.intent.getStringExtra("server_client_id"));
        shadowOf(main).receiveResult(screen.intent, RESULT_OK, google("g1", "tok", "a@x.tw"));
        // For Google, socialType is the token, accountInfo is the id and codeValue is the encoded
        // email.
        assertEquals(CB + "?socialType=tok&accountInfo=g1&codeValue=a%40x.tw&provider=google", url());
    }

    @Test
    public void googleFailuresTakeTheirBranch() {
        start(() -> bridge.jsGoogleLogin(CB));
        // A null token shows missingTokenMessage, and a null email or id shows loginErrorMessage.
        // Status 12501 shows nothing, result code 1 (RESULT_FIRST_USER) shows loginErrorMessage,
        // and RESULT_CANCELED shows nothing.
        assertEquals(err.missingTokenMessage, dialogAfter(() -> main.onActivityResult(64205, RESULT_OK, google("g1", null, "a@x.tw"))));
        assertEquals(err.loginErrorMessage, dialogAfter(() -> main.onActivityResult(64205, RESULT_OK, google("g1", "tok", null))));
        assertEquals(err.loginErrorMessage, dialogAfter(() -> main.onActivityResult(64205, RESULT_OK, google(null, "tok", "a@x.tw"))));
        assertNull(dialogAfter(() -> main.onActivityResult(64205, RESULT_OK,
                new Intent().putExtra("googleSignInStatus", new Status(12501, "canceled")))));
        assertEquals(err.loginErrorMessage, dialogAfter(() -> main.onActivityResult(64205, 1, null)));
        assertNull(dialogAfter(() -> main.onActivityResult(64205, RESULT_CANCELED, null)));
        // The web view still holds the site address, so no failure loaded a login URL.
        assertEquals(AppInfo.domainUrl, url());
    }

    @Test
    public void facebookLoginSendsPkceAndReportsProfileOrError() throws Exception {
        IntentForResult screen = start(() -> bridge.jsFaceBookLogin(CB));
        assertEquals(64206, screen.requestCode);
        LoginClient.Request request = screen.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // PKCE checks: the verifier is 43 to 128 unreserved characters, and the challenge must
        // equal the unpadded base64url SHA-256 of its ASCII bytes, with method S256.
        assertTrue(request.codeVerifier.matches("[A-Za-z0-9._~-]{43,128}"));
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256")
                .digest(request.codeVerifier.getBytes(StandardCharsets.US_ASCII))), request.codeChallenge);
        assertEquals(p3.a_2.S256, request.codeChallengeMethod);
        // request.b must include the three scopes, and may hold more.
        assertTrue(request.b.containsAll(Arrays.asList("public_profile", "email", "openid")));
        shadowOf(main).receiveResult(screen.intent, RESULT_OK, new Intent().putExtra("access_token", "tok")
                .putExtra("user_id", "f1").putExtra("name", "Amy").putExtra("email", "a@x.tw"));
        // For Facebook, socialType is the email, accountInfo is user_id and codeValue is the name.
        assertEquals(CB + "?socialType=a%40x.tw&accountInfo=f1&codeValue=Amy&provider=facebook", url());
        start(() -> bridge.jsFaceBookLogin(CB));
        // The error extra is shown verbatim as the dialog message; a cancel shows nothing.
        assertEquals("denied", dialogAfter(() -> main.onActivityResult(64206, RESULT_OK, new Intent().putExtra("error", "denied"))));
        assertNull(dialogAfter(() -> main.onActivityResult(64206, RESULT_CANCELED, null)));
    }

    private static Intent line(LineLoginResult result) {
        return new Intent().putExtra("authentication_result", result);
    }

    @Test
    public void lineLoginUsesPackageChannelAndReportsTokenAndProfile() {
        IntentForResult screen = start(() -> bridge.jsLineLogin(CB));
        assertEquals(64207, screen.requestCode);
        // The channel id is chosen from the package name: under another package, the last part of
        // the next test gets "channel error" and no screen.
        assertEquals("1656227327", screen.intent.getStringExtra("channel_id"));
        shadowOf(main).receiveResult(screen.intent, RESULT_OK, line(new LineLoginResult(new LineProfile("L1", "Amy"), new LineIdToken("tok"))));
        // For LINE, socialType is the id token, accountInfo is the user id and codeValue is the
        // display name.
        assertEquals(CB + "?socialType=tok&accountInfo=L1&codeValue=Amy&provider=line", url());
    }

    @Test
    public void lineFailuresTakeTheirBranch() throws Exception {
        start(() -> bridge.jsLineLogin(CB));
        LineProfile amy = new LineProfile("L1", "Amy");
        // A missing id token shows missingTokenMessage and a missing name shows loginErrorMessage.
        // An API error shows its own message, and a CANCEL result or RESULT_CANCELED shows
        // nothing.
        assertEquals(err.missingTokenMessage, dialogAfter(() -> main.onActivityResult(64207, RESULT_OK, line(new LineLoginResult(amy, null)))));
        assertEquals(err.loginErrorMessage, dialogAfter(() -> main.onActivityResult(64207, RESULT_OK,
                line(new LineLoginResult(new LineProfile("L1", null), new LineIdToken("tok"))))));
        assertEquals("boom", dialogAfter(() -> main.onActivityResult(64207, RESULT_OK,
                line(new LineLoginResult(LineErrorType.INTERNAL_ERROR, new LineApiError(500, "boom"))))));
        assertNull(dialogAfter(() -> main.onActivityResult(64207, RESULT_OK, line(new LineLoginResult(LineErrorType.CANCEL, null)))));
        assertNull(dialogAfter(() -> main.onActivityResult(64207, RESULT_CANCELED, null)));
        // An app package without a LINE channel.
        Field base = ContextWrapper.class.getDeclaredField("mBase");
        base.setAccessible(true);
        base.set(main, new ContextWrapper((Context) base.get(main)) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        });
        assertEquals("channel error", dialogAfter(() -> bridge.jsLineLogin(CB)));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(AppInfo.domainUrl, url());
    }
}
