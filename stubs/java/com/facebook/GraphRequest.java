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
    public final String graphPath;
    public final Object httpMethod;
    public final Callback callback;
    // The parameters.
    public Bundle d;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    // The last int is the mask of arguments left at their defaults; the version is the only one.
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, Object httpMethod, Callback callback, int defaults) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.d = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    // executeAsync: the answer reaches the callback on the main thread. Only "me" with a token is
    // known; it holds the requested "fields" (all of the record when none are named).
    public void d() {
        JSONObject answer = null;
        if (accessToken != null && "me".equals(graphPath)) {
            Bundle me = accessToken.me;
            String fields = d.getString("fields");
            try {
                answer = new JSONObject();
                for (String field : fields == null ? me.keySet().toArray(new String[0]) : fields.split(",")) {
                    answer.putOpt(field, me.getString(field));
                }
            } catch (JSONException e) {
                answer = null;
            }
        }
        GraphResponse response = new GraphResponse(answer);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }
}
