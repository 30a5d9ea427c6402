// Stand-in for Google Play services' GooglePlayServicesUtil: error dialogs for Play services' own problems.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class GooglePlayServicesUtil {
    /** A dialog for missing (1), outdated (2), disabled (3) or invalid (9) Play services; null for other codes. */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        if (errorCode != 1 && errorCode != 2 && errorCode != 3 && errorCode != 9) {
            return null;
        }
        return new AlertDialog.Builder(activity).setMessage("Google Play services error " + errorCode).create();
    }
}
