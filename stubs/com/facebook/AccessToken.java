// Stand-in for the Facebook SDK's AccessToken: the stand-in user's login, valid for 60 days, with every asked permission granted.
package com.facebook;

import java.util.Collection;
import java.util.Collections;

public class AccessToken {
    private static AccessToken current;
    private final long expires = System.currentTimeMillis() + 60L * 24 * 3600 * 1000;

    public static AccessToken a() {
        return current;
    }

    public static void setCurrent(AccessToken token) {
        current = token;
    }

    /** Declined permissions: none. */
    public Collection<String> h() {
        return Collections.emptySet();
    }

    /** The stand-in user's id. */
    public String l() {
        return "100000000000001";
    }

    public boolean m() {
        return System.currentTimeMillis() > expires;
    }
}
