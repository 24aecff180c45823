package app.billing;

import com.velrito.MainActivity;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the result of the Firebase Twitter sign-in and reports its access token, user id and user
 * name to loginCallback, which loads the login callback URL.
 */
public class AuthIntentCallback implements Function1 {
    public final TwitterLoginCallback loginCallback;

    public AuthIntentCallback(MainActivity mainActivity, TwitterLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthResult authResult = (AuthResult) obj;
        FirebaseUser user = authResult.getUser();
        String token = ((OAuthCredential) authResult.getCredential()).getAccessToken();
        this.loginCallback.onLoginSucceeded(token, user.getUid(), user.getDisplayName());
        return Unit.INSTANCE;
    }
}
