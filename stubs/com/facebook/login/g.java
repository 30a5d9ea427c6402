// Stand-in for the Facebook SDK's LoginResult.
package com.facebook.login;

import com.facebook.AccessToken;

public class g {
    private final AccessToken token;

    g(AccessToken token) {
        this.token = token;
    }

    public AccessToken a() {
        return token;
    }
}
