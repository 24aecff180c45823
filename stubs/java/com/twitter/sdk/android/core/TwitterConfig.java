// Stand-in for Twitter Kit's TwitterConfig (com.twitter.sdk.android.core), the calls this app makes.
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {
    public final TwitterAuthConfig authConfig;

    private TwitterConfig(Builder builder) {
        this.authConfig = builder.authConfig;
    }

    // Only the auth config is read later.
    public static class Builder {
        private TwitterAuthConfig authConfig;

        public Builder(Context context) {
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(this);
        }
    }
}
