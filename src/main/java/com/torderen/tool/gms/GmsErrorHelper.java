package com.torderen.tool.gms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Helpers for showing Google Play services errors.
 */
public class GmsErrorHelper {

    public static void showMessage(Activity activity, String message) {
        // The OK button has no listener and only dismisses.
        new AlertDialog.Builder(activity).setMessage(message)
            .setNeutralButton(android.R.string.ok, null).create().show();
    }

    /**
     * Resolve error: start the resolution if there is one, otherwise show the
     * Play services error dialog or, if there is none, a popup message.
     * Returns true only when the resolution was started.
     */
    public static boolean resolveError(Activity activity, GoogleApiClient googleApiClient,
                                       ConnectionResult result, int requestCode, String errorMessage) {
        // Returns true only when resolution started. Its outcome comes back to the activity's
        // onActivityResult under requestCode.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                // There was an error with the resolution intent. Try again.
                googleApiClient.connect();
            }
        } else {
            // Show dialog using GooglePlayServicesUtil.getErrorDialog()
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), activity, requestCode);
            // getErrorDialog gives null for codes it cannot present, so the plain message is used
            // instead.
            if (dialog != null) {
                dialog.show();
            } else {
                showMessage(activity, errorMessage);
            }
        }
        return false;
    }

}
