// Stand-in for Google Sign-In's sign-in intent helper (j4.k_2), the calls this app makes.
package j4;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class k_2 {
    public static final a_2 a = new a_2();

    // The intent of the sign-in screen (SignInHubActivity says what it returns).
    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClass(context, SignInHubActivity.class);
        intent.putExtra("server_client_id", options.g);
        return intent;
    }

    // The sign-in log.
    public static final class a_2 {
        public void a(String format, Object... args) {
            Log.d("GoogleSignInCommon", String.format(format, args));
        }
    }
}
