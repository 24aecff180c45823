// Stand-in for Twitter Kit's TwitterAuthConfig (com.twitter.sdk.android.core), the calls this app makes.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public final String consumerKey;

    // The authorization screen gets only the key.
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
    }
}
