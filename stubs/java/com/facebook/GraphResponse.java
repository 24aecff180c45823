// Stand-in for the Facebook SDK's GraphResponse (com.facebook), the calls this app makes.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    // The answer, null when the request failed.
    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
