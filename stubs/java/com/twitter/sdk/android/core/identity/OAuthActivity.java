// Stand-in for Twitter Kit's authorization screen (OAuthActivity); the host plays it.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;

/**
 * Started for result under request code 140 with String extra "consumer_key". The host plays the
 * screen by returning RESULT_OK with long extra "user_id", String extra "user_name" and, when the
 * account shares one, String extra "email" (what requestEmail answers); any other result, or one
 * without "user_id", is a failed authorization.
 */
public class OAuthActivity extends Activity {
}
