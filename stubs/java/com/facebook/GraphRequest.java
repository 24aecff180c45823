// Stand-in for the Facebook SDK's GraphRequest (com.facebook): it answers "me" from the access token's record.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    // Log tag.
    public static final String j = "GraphRequest";

    public final AccessToken accessToken;
    public final Callback callback;
    // The parameters.
    public Bundle d;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    // The app asks only for "me"; the last int is the mask of arguments left at their defaults.
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, Object httpMethod, Callback callback, int defaults) {
        this.accessToken = accessToken;
        this.d = parameters;
        this.callback = callback;
    }

    // executeAsync: the answer, the requested "fields" of the token's "me" record, reaches the
    // callback on the main thread.
    public void d() {
        JSONObject answer = new JSONObject();
        try {
            for (String field : d.getString("fields").split(",")) {
                answer.putOpt(field, accessToken.me.getString(field));
            }
        } catch (JSONException e) {
            answer = null;
        }
        GraphResponse response = new GraphResponse(answer);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }
}
