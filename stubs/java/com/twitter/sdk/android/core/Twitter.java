// Stand-in for Twitter Kit's Twitter (com.twitter.sdk.android.core): it keeps the configuration.
package com.twitter.sdk.android.core;

public final class Twitter {
    // the configuration of the last initialize
    public static TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
