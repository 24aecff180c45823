// Stand-in for the Facebook SDK's LoginManager (p3.l_2): it turns the login screen's result into a login result.
package p3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.login.LoginClient;

import java.util.Map;

import fblogin.FacebookLoginResult;
import fbsdk.SdkCallback;

public final class l_2 {
    public static final a_2 f = new a_2();
    // Log tag.
    public static final String h = "LoginManager";
    private static l_2 instance;

    public final g_2 a = g_2.NATIVE_WITH_FALLBACK;
    public final c_2 b = c_2.FRIENDS;
    public final SharedPreferences c;
    // auth type
    public final String d_3 = "rerequest";
    public final n_2 e = n_2.FACEBOOK;

    private l_2() {
        c = q2.p_2.a().getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    // Logs the end of a login ("fb_mobile_login_complete") with its outcome and error.
    public static void a(Context context, LoginClient.Result.a_2 code, Map<String, String> loggingExtras, Exception exception, boolean wasLoginActivityTried, LoginClient.Request request) {
        Bundle parameters = i_2.a_2.a(request == null ? "" : request.e);
        parameters.putString("result", code.name());
        if (exception != null) {
            parameters.putString("error_message", exception.getMessage());
        }
        b_2.a.a(context).b.a(parameters, "fb_mobile_login_complete");
    }

    // The FacebookActivity result (see its comment for the extras): a login with a token becomes
    // the current access token and goes to onLoginSuccess; RESULT_OK without a token goes to
    // onLoginError; any other result code to onCancel. A null callback only logs.
    public void onActivityResult(int resultCode, Intent data, SdkCallback<FacebookLoginResult> callback) {
        Context context = q2.p_2.a();
        if (resultCode != Activity.RESULT_OK) {
            a(context, LoginClient.Result.a_2.CANCEL, null, null, true, null);
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        if (!data.hasExtra("access_token")) {
            q2.k_2 error = new q2.k_2(data.getStringExtra("error"));
            a(context, LoginClient.Result.a_2.ERROR, null, error, true, null);
            if (callback != null) {
                callback.onLoginError(error);
            }
            return;
        }
        Bundle me = new Bundle();
        me.putString("id", data.getStringExtra("user_id"));
        me.putString("name", data.getStringExtra("name"));
        me.putString("email", data.getStringExtra("email"));
        AccessToken accessToken = new AccessToken(me);
        q2.e_2.f.a().c(accessToken, true);
        a(context, LoginClient.Result.a_2.SUCCESS, null, null, true, null);
        if (callback != null) {
            callback.onLoginSuccess(new FacebookLoginResult(accessToken));
        }
    }

    public static final class a_2 {
        // getInstance
        public synchronized l_2 a() {
            if (instance == null) {
                instance = new l_2();
            }
            return instance;
        }

        // A publish or manage permission, which a read login may not ask for.
        public static boolean b(String permission) {
            return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
        }
    }

    public static final class b_2 {
        public static final b_2 a = new b_2();
        private i_2 logger;

        // The login logger, one per process.
        public synchronized i_2 a(Context context) {
            if (logger == null) {
                logger = new i_2();
            }
            return logger;
        }
    }
}
