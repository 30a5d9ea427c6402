// Stand-in for the Facebook SDK's LoginManager: the stand-in user logs in at once and the callback hears it on the main looper.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.d;

import java.util.Collection;

public class f {
    private static final f instance = new f();
    private com.facebook.f<g> callback;

    public static f a() {
        return instance;
    }

    public void a(d callbackManager, com.facebook.f<g> callback) {
        this.callback = callback;
    }

    public void a(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken token = new AccessToken();
            AccessToken.setCurrent(token);
            Profile.setCurrent(new Profile());
            if (callback != null) {
                callback.a(new g(token));
            }
        });
    }

    public void b() {
        AccessToken.setCurrent(null);
        Profile.setCurrent(null);
    }
}
