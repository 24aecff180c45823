// Stand-in for the Facebook SDK's login screen (com.facebook.FacebookActivity); the host plays it.
package com.facebook;

import android.app.Activity;

/**
 * Started for result under request code 64206 with the login request in the Bundle extra
 * "com.facebook.LoginFragment:Request" (key "request"). The host plays the screen by returning:
 * RESULT_OK with String extras "access_token", "user_id", "name" and "email" for a login (name and
 * email are what the Graph "me" request answers later); RESULT_OK without "access_token" and with
 * String extra "error" for a failed login; RESULT_CANCELED when the user backs out.
 */
public class FacebookActivity extends Activity {
}
