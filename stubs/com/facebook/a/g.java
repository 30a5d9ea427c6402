// Stand-in for the Facebook SDK's AppEventsLogger: app activation has nowhere to be reported.
package com.facebook.a;

import android.app.Application;

public class g {
    public static void a(Application application) {
    }
}
