/*
 * Handles the session returned by a Twitter login. On success it asks the activity's
 * twitterAuthClient for the user's email, handing over a TwitterEmailCallback that carries the
 * same session; on failure it reports the error text to loginListener.
 */
package app.billing;

import com.velrito.MainActivity;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import common.LoginResultListener;

public final class TwitterSessionCallback extends Callback<TwitterSession> {
    public final LoginActivity activity;

    public TwitterSessionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void failure(TwitterException twitterException) {
        LoginResultListener loginResultListener = activity.loginListener;
        if (loginResultListener != null) {
            // A null exception or message arrives as the text "null".
            loginResultListener.onLoginFailed(String.valueOf(twitterException != null ? twitterException.getMessage() : null));
        }
    }

    @Override
    public final void success(Result<TwitterSession> result) {
        TwitterSession twitterSession = null;
        if (result != null) {
            twitterSession = result.data;
        }
        // A missing session or a null twitterAuthClient ends here with no listener call, so the
        // login is reported neither as success nor as failure.
        if (twitterSession != null) {
            LoginActivity loginActivity = this.activity;
            TwitterAuthClient twitterAuthClient = loginActivity.twitterAuthClient;
            if (twitterAuthClient != null) {
                twitterAuthClient.requestEmail(twitterSession, new TwitterEmailCallback(loginActivity, twitterSession));
            }
        }
    }
}
