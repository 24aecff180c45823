package app.billing;

import android.os.Bundle;

import com.velrito.MainActivity;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import handlers.ActivityHandler;
import fblogin.FacebookLoginResult;
import fbsdk.SdkCallback;
import fbsdk.SdkException;
import fbsdk.GraphRequestCallback;

/**
 * Facebook login callback. On success, the returned access token is used to fetch the user's
 * profile.
 */
public final class FacebookResultCallback implements SdkCallback<FacebookLoginResult> {

    public final LoginActivity activity;

    public FacebookResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Cancel and error make no call to loginListener, so the caller gets no result in these cases.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onLoginError(SdkException facebookException) {
    }

    @Override
    public final void onLoginSuccess(FacebookLoginResult facebookLoginResult) {
        LoginActivity loginActivity = this.activity;
        ActivityHandler activityHandler = new ActivityHandler(loginActivity, 1);
        AccessToken accessToken = facebookLoginResult.accessToken;
        String str = GraphRequest.j;
        GraphRequestCallback userSessioncallback2 = new GraphRequestCallback(activityHandler, 2);
        Bundle bundle = new Bundle();
        // Limits the "me" response to these three fields.
        bundle.putString("fields", "id,name,email");
        GraphRequest graphRequest = new GraphRequest(accessToken, "me", null, null, userSessioncallback2, 32);
        graphRequest.d = bundle;
        graphRequest.d();
    }
}
