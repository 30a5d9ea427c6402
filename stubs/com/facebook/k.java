// Stand-in for the Facebook SDK's FacebookSdk: the stand-in SDK needs no setup.
package com.facebook;

import android.content.Context;

public class k {
    public static void a(Context context) {
    }
}
