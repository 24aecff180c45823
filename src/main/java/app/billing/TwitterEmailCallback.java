/*
 * Handles the reply to a Twitter email request made for a session already obtained. It combines
 * the returned email with the session's user id and name into a login outcome on the activity's
 * loginListener. TwitterSessionCallback creates it with the same session it asked about, and each
 * path ends in at most one listener call.
 */
package app.billing;

import com.velrito.AppController;
import com.velrito.data.ErrorMsg;
import com.velrito.data.LocalizedText;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import common.LoginResultListener;

public final class TwitterEmailCallback extends Callback<String> {
    public final TwitterSession session;
    public final LoginActivity activity;

    public TwitterEmailCallback(LoginActivity activity, TwitterSession session) {
        this.session = session;
        this.activity = activity;
    }

    @Override
    public final void failure(TwitterException twitterException) {
        LoginResultListener loginResultListener = this.activity.loginListener;
        if (loginResultListener != null) {
            // A null exception or message reaches the listener as the text "null".
            loginResultListener.onLoginFailed(String.valueOf(twitterException != null ? twitterException.getMessage() : null));
        }
    }

    @Override
    public final void success(Result<String> result) {
        String str;
        String str2 = null;
        String str3 = result != null ? result.data : null;
        TwitterSession twitterSession = this.session;
        if (twitterSession != null) {
            str2 = twitterSession.getUserName();
        }
        TwitterSession twitterSession2 = this.session;
        Long userId = twitterSession2 != null ? twitterSession2.getUserId() : null;
        // A null result reports missingTokenMessage, if the localized text holds one.
        if (result == null) {
            LocalizedText texts = AppController.Companion.getInstance().localizedText.getValue();
            ErrorMsg errorMsg3;
            if (!(texts == null || (errorMsg3 = texts.errorMsg) == null)) {
                str = errorMsg3.missingTokenMessage;
            } else {
                str = null;
            }
            if (str != null) {
                LoginResultListener loginResultListener = this.activity.loginListener;
                if (loginResultListener != null) {
                    loginResultListener.onLoginFailed(str);
                    return;
                }
                return;
            }
            return;
        }
        // A user id of 0 or a missing user name reports loginErrorMessage; a null user id passes
        // this check.
        if ((userId != null && 0 == userId.longValue()) || str2 == null) {
            LocalizedText texts = AppController.Companion.getInstance().localizedText.getValue();
            String str4 = null;
            ErrorMsg errorMsg2;
            if (!(texts == null || (errorMsg2 = texts.errorMsg) == null)) {
                str4 = errorMsg2.loginErrorMessage;
            }
            if (str4 != null) {
                LoginResultListener loginResultListener2 = this.activity.loginListener;
                if (loginResultListener2 != null) {
                    loginResultListener2.onLoginFailed(str4);
                    return;
                }
                return;
            }
            return;
        }
        LoginResultListener loginResultListener3 = this.activity.loginListener;
        if (loginResultListener3 != null) {
            // Arguments are email, user id and user name, in that order; String.valueOf turns a
            // null email or id into "null", e.g. data null, id 42 and name "sam" give ("null",
            // "42", "sam").
            loginResultListener3.onLoginSucceeded(String.valueOf(str3), String.valueOf(userId), str2);
        }
    }
}
