// Stand-in for the Facebook SDK's CallbackManager: the stand-in's login and share finish without an activity, so no result is ever waiting.
package com.facebook;

import android.content.Intent;

public class d {

    public static class a_2 {
        public static d a() {
            return new d();
        }
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
