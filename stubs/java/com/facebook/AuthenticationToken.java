// Stand-in for the Facebook SDK's AuthenticationToken (com.facebook), the calls this app makes.
package com.facebook;

public class AuthenticationToken {
    public static final class b_2 {
        // The current authentication token, null when logged out.
        public static AuthenticationToken current;

        // setCurrentAuthenticationToken
        public static void a(AuthenticationToken authenticationToken) {
            current = authenticationToken;
        }
    }
}
