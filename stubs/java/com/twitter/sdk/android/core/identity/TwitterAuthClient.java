// Stand-in for Twitter Kit's TwitterAuthClient (com.twitter.sdk.android.core.identity): it starts the authorization screen and hands on its result.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.HashMap;

public class TwitterAuthClient {
    public static final int REQUEST_CODE = 140;

    private Callback<TwitterSession> pending;
    // The email each authorized session's account shares, as the screen returned it.
    private final HashMap<TwitterSession, String> emails = new HashMap<>();

    // Starts OAuthActivity (its comment says what it returns); the callback gets the session.
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        pending = callback;
        Intent intent = new Intent(activity, OAuthActivity.class);
        intent.putExtra("consumer_key", Twitter.config.authConfig.consumerKey);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data.hasExtra("user_id")) {
            TwitterSession session = new TwitterSession(data.getLongExtra("user_id", 0), data.getStringExtra("user_name"));
            emails.put(session, data.getStringExtra("email"));
            pending.success(new Result<>(session));
        } else {
            pending.failure(new TwitterException("Authorization failed, request was canceled."));
        }
    }

    // The email of the session's account, a failure when it shares none.
    public void requestEmail(TwitterSession session, Callback<String> callback) {
        String email = emails.get(session);
        if (email != null) {
            callback.success(new Result<>(email));
        } else {
            callback.failure(new TwitterException("No email address for this account."));
        }
    }
}
