// Stand-in for Google Sign-In's sign-in screen (SignInHubActivity); the host plays it.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

/**
 * Started for result under request code 64205 (action com.google.android.gms.auth.GOOGLE_SIGN_IN,
 * String extra "server_client_id": the audience of the id token asked for). The host plays the
 * screen by returning: RESULT_OK with Parcelable extra "googleSignInAccount" =
 * new GoogleSignInAccount(id, idToken, email) for a sign-in; RESULT_OK with Parcelable extra
 * "googleSignInStatus" = new Status(code, message) and no account for a failed one;
 * RESULT_CANCELED when the user backs out.
 */
public class SignInHubActivity extends Activity {
}
