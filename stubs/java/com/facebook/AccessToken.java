// Stand-in for the Facebook SDK's AccessToken (com.facebook), the calls this app makes.
package com.facebook;

import android.os.Bundle;

import java.util.Date;

public class AccessToken {
    // The expiry of a token that does not expire.
    public static final Date l = new Date(Long.MAX_VALUE);

    // The Graph "me" record (id, name, email) the login screen returned with this token; the
    // GraphRequest stand-in answers "me" from it.
    public final Bundle me;

    public AccessToken(Bundle me) {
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
