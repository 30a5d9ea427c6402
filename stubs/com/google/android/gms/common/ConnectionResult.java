// Stand-in for Google Play services' ConnectionResult: why a GoogleApiClient failed to connect.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectionResult {
    public static final int SIGN_IN_REQUIRED = 4, RESOLUTION_REQUIRED = 6;
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean hasResolution() {
        return errorCode == SIGN_IN_REQUIRED || errorCode == RESOLUTION_REQUIRED;
    }

    /** Opens the stand-in's resolution screen (the account picker), which resolves the failure. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        GoogleApiClient.setConnectionFailure(0);
        activity.startActivityForResult(new Intent("com.google.android.gms.common.RESOLVE_CONNECTION"), requestCode);
    }
}
