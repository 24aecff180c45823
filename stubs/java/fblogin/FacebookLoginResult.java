// Stand-in for the Facebook SDK's LoginResult (fblogin.FacebookLoginResult), the calls this app makes.
package fblogin;

import com.facebook.AccessToken;

public class FacebookLoginResult {
    public final AccessToken accessToken;

    public FacebookLoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
