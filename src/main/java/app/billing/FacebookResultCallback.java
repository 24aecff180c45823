/*
 * Receives the outcome of a Facebook login for the activity it was built with. An error reaches
 * that activity's loginListener as text. A success starts a Graph request on the "me" node for id,
 * name and email, and its reply goes to a GraphRequestCallback built over an ActivityHandler for
 * the same activity.
 */
package app.billing;

import android.os.Bundle;

import com.velrito.MainActivity;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import common.LoginResultListener;
import handlers.ActivityHandler;
import fblogin.FacebookLoginResult;
import fbsdk.SdkCallback;
import fbsdk.SdkException;
import fbsdk.GraphRequestCallback;

public final class FacebookResultCallback implements SdkCallback<FacebookLoginResult> {

    public final LoginActivity activity;

    public FacebookResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * A cancel makes no call to loginListener, as with the other logins; an error reaches it as its message.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onLoginError(SdkException facebookException) {
        LoginResultListener loginResultListener = activity.loginListener;
        if (loginResultListener != null) {
            // If the exception or its message is null, String.valueOf gives the four-letter text
            // "null", so the listener still gets a non-null string.
            loginResultListener.onLoginFailed(String.valueOf(facebookException != null ? facebookException.getMessage() : null));
        }
    }

    @Override
    public final void onLoginSuccess(FacebookLoginResult facebookLoginResult) {
        LoginActivity loginActivity = this.activity;
        ActivityHandler activityHandler = new ActivityHandler(loginActivity, 1);
        AccessToken accessToken = facebookLoginResult.accessToken;
        String str = GraphRequest.j;
        GraphRequestCallback userSessioncallback2 = new GraphRequestCallback(activityHandler, 2);
        Bundle bundle = new Bundle();
        // Only these three fields are asked for, sent together as one comma-separated string
        // value.
        bundle.putString("fields", "id,name,email");
        GraphRequest graphRequest = new GraphRequest(accessToken, "me", null, null, userSessioncallback2, 32);
        graphRequest.d = bundle;
        graphRequest.d();
    }
}
