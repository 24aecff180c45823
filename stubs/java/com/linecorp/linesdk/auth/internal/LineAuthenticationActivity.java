// Stand-in for the LINE SDK's login screen (LineAuthenticationActivity); the host plays it.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;

/**
 * Started for result under request code 64207 with String extra "channel_id" and String list extra
 * "scopes". The host plays the screen by returning RESULT_OK with Parcelable extra
 * "authentication_result": new LineLoginResult(new LineProfile(userId, displayName),
 * new LineIdToken(rawIdToken)) for a login, new LineLoginResult(LineErrorType.CANCEL, error) when
 * the user backs out, new LineLoginResult(LineErrorType.INTERNAL_ERROR, new LineApiError(code,
 * message)) for a failure. Other result codes are ignored by the app.
 */
public class LineAuthenticationActivity extends Activity {
}
