// Stand-in for the Facebook SDK's AccessTokenManager (q2.e_2): it keeps the current access token.
package q2;

import com.facebook.AccessToken;

public final class e_2 {
    public static final a_2 f = new a_2();
    private static final e_2 instance = new e_2();

    // The current access token, null when logged out.
    public AccessToken current;

    // setCurrentAccessToken; this stand-in keeps no token cache, so save changes nothing.
    public void c(AccessToken accessToken, boolean save) {
        current = accessToken;
    }

    public static final class a_2 {
        // getInstance
        public e_2 a() {
            return instance;
        }
    }
}
