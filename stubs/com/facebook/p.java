// Stand-in for the Facebook SDK's GraphResponse: the JSON a stand-in graph request answered.
package com.facebook;

import org.json.JSONObject;

public class p {
    private final JSONObject json;

    p(JSONObject json) {
        this.json = json;
    }

    public JSONObject b() {
        return json;
    }

    @Override
    public String toString() {
        return "{Response: " + json + "}";
    }
}
