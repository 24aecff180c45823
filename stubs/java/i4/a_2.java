// Stand-in for Google Sign-In's GoogleSignInClient (i4.a_2), the calls this app makes.
package i4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
    public final Context a;
    // the options
    public final com.google.android.gms.common.api.a_2.c_2 d_3;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.d_3 = options;
    }

    // The sign-in implementation, counted from 1; 4 is the plain sign-in intent, the one this
    // stand-in offers.
    public int b() {
        return 4;
    }
}
