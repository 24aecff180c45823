// Stand-in for Google Sign-In's shared sign-in client holder (signinclient.SignInClientHolder), the calls this app makes.
package signinclient;

import com.google.android.gms.internal.firebase_auth_api.h0_2;

public final class SignInClientHolder {
    // The shared client; nothing in this app sets it.
    public static h0_2 instance;
}
