// Stand-in for Twitter Kit's TwitterSession (com.twitter.sdk.android.core), the calls this app makes.
package com.twitter.sdk.android.core;

public class TwitterSession {
    public final String token;
    public final String secret;
    private final long userId;
    private final String userName;

    public TwitterSession(String token, String secret, long userId, String userName) {
        this.token = token;
        this.secret = secret;
        this.userId = userId;
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
