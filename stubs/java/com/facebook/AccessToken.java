// Stand-in for the Facebook SDK's AccessToken (com.facebook), the calls this app makes.
package com.facebook;

import android.os.Bundle;

import java.util.Date;

public class AccessToken {
    // The expiry of a token that does not expire.
    public static final Date l = new Date(Long.MAX_VALUE);

    public final String token;
    public final String applicationId;
    public final String userId;
    // The Graph "me" record (id, name, email) the login screen returned with this token; the
    // GraphRequest stand-in answers "me" from it.
    public final Bundle me;

    public AccessToken(String token, String applicationId, String userId, Bundle me) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.me = me;
    }

    public static final class b_2 {
        // getCurrentAccessToken
        public static AccessToken b() {
            return q2.e_2.f.a().current;
        }

        // isCurrentAccessTokenActive: tokens of this stand-in do not expire.
        public static boolean c() {
            return b() != null;
        }
    }
}
