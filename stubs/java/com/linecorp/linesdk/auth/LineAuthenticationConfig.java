// Stand-in for the LINE SDK's LineAuthenticationConfig (com.linecorp.linesdk.auth), the calls this app makes.
package com.linecorp.linesdk.auth;

public class LineAuthenticationConfig {
    public final String channelId;

    public LineAuthenticationConfig(b_2 builder) {
        this.channelId = builder.channelId;
    }

    // Builder
    public static final class b_2 {
        public final String channelId;

        public b_2(String channelId) {
            this.channelId = channelId;
        }
    }
}
