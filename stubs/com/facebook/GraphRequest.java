// Stand-in for the Facebook SDK's GraphRequest: answers from the stand-in user, who has an id and no friends.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken token;
    private final String path;
    private final b callback;

    public interface c {
        void a(JSONObject object, p response);
    }

    public interface b {
        void a(p response);
    }

    public GraphRequest(AccessToken token, String path, Bundle parameters, q method, b callback) {
        this.token = token;
        this.path = path;
        this.callback = callback;
    }

    public static GraphRequest a(AccessToken token, final c callback) {
        return new GraphRequest(token, "/me", null, q.GET, response -> callback.a(response.b(), response));
    }

    /** The stand-in user has only an id, so every field asked for gets at most that. */
    public void a(Bundle parameters) {
    }

    /** Answers /me and /{id}/friends on the main looper. */
    public void j() {
        JSONObject json = new JSONObject();
        try {
            if (path.endsWith("/friends")) {
                json.put("data", new JSONArray());
            } else {
                json.put("id", token.l());
            }
        } catch (JSONException e) {
            throw new h(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new p(json)));
    }
}
