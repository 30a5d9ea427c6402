/*
 * Turns one broadcast into a callback: every intent that reaches onReceive calls receivedBroadcast
 * with no arguments. Which intents arrive depends on the filter used at registration; ACTION is
 * the store's purchases-updated action.
 */
package com.torderen.tool.iapgooglev3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener when the store broadcasts that purchases changed outside the app.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    public interface IabBroadcastListener {
        void receivedBroadcast();
    }

    private final IabBroadcastListener listener;

    public IabBroadcastReceiver(IabBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.receivedBroadcast();
    }
}
