package fbsdk;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import common.LoginResultListener;
import handlers.ActivityHandler;

/**
 * Gets the Graph "me" response (id, name, email) and reports email, id and name to the activity's
 * loginListener. A response without a JSON object (a failed request) reports nothing, as the
 * Facebook cancel and error paths do.
 */
public final class GraphRequestCallback implements GraphRequest.Callback {
    public final ActivityHandler handler;

    public GraphRequestCallback(ActivityHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        JSONObject me = response.getJSONObject();
        LoginResultListener loginResultListener = this.handler.activity.loginListener;
        if (me != null && loginResultListener != null) {
            loginResultListener.onLoginSucceeded(me.optString("email"), me.optString("id"), me.optString("name"));
        }
    }
}
