/*
 * Wraps BillingStore for in-app items. startSetup asks the store whether billing is supported and
 * records the outcome, and every later operation checks that record first, throwing a
 * BillingException if setup has not succeeded. Query and consume call the store synchronously on
 * the caller's thread but post their results through a main-looper handler, so listeners run after
 * the calling method has returned. A purchase is split in two: launchPurchaseFlow stores the
 * request code and the listener, and handleActivityResult, fed by the activity, delivers one
 * result and then clears the listener. dispose drops the setup state, the pending listener and any
 * results that were posted but have not run.
 */
package com.torderen.tool.iapgooglev3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.BillingStore;

import org.json.JSONException;

import java.util.List;

/**
 * In-app billing against the store: setup, inventory, the purchase flow and consumption. Every
 * result reaches its listener on the main thread.
 */
public class BillingHelper {

    /**
     * Item type sent to the store and stamped on every Purchase this helper builds; subscriptions
     * are never requested.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";

    // The helper's own response codes; the store's are 0..8.
    public static final int BAD_RESPONSE = -1002;
    /**
     * Reported by handleActivityResult for any activity result other than RESULT_OK, whatever the
     * intent's extras hold.
     */
    public static final int USER_CANCELLED = -1005;
    /**
     * Code of the exception checkSetupDone throws when setup has not succeeded.
     */
    public static final int UNKNOWN_ERROR = -1008;

    public interface SetupListener {
        void onSetupFinished(BillingResult result);
    }

    public interface InventoryListener {
        void onInventoryLoaded(BillingResult result, Inventory inv);
    }

    public interface PurchaseListener {
        void onPurchaseFinished(BillingResult result, Purchase info);
    }

    public interface ConsumeListener {
        void onConsumeFinished(Purchase purchase, BillingResult result);
    }

    /**
     * Results are posted through this handler so that listeners run later on the main looper, and
     * so that dispose can drop those not yet run.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debugLogging = false;
    /**
     * Set only inside the posted setup callback, so it stays false until the main looper runs that
     * callback, even though the store was already asked.
     */
    private boolean setupDone = false;
    /**
     * The request code and listener of the single purchase flow being tracked; a second launch
     * overwrites both, so only the latest flow's result is delivered.
     */
    private int purchaseRequestCode;
    private PurchaseListener purchaseListener;

    /**
     * base64Key is the app's public licence key. The store stand-in signs nothing, so purchases
     * are not verified against it.
     */
    public BillingHelper(Context ctx, String base64Key) {
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    private void logDebug(String msg) {
        if (debugLogging) {
            Log.d("BillingHelper", msg);
        }
    }

    public void startSetup(final SetupListener listener) {
        // The store is asked synchronously and only the outcome is deferred; 0 means supported,
        // and any other code leaves setup undone.
        final int response = BillingStore.isBillingSupported(ITEM_TYPE_INAPP);
        handler.post(new Runnable() {
            public void run() {
                setupDone = response == 0;
                logDebug("Setup finished: " + response);
                listener.onSetupFinished(new BillingResult(response, setupDone ? "Setup successful." : "Billing not supported."));
            }
        });
    }

    public boolean isSetupDone() {
        return setupDone;
    }

    /**
     * Guards query, purchase and consume; it throws synchronously, so the listener is never
     * called.
     */
    private void checkSetupDone(String operation) throws BillingException {
        if (!setupDone) {
            throw new BillingException(UNKNOWN_ERROR, "Billing is not set up, can't " + operation);
        }
    }

    /**
     * Owned purchases, plus the details of moreItemSkus when querySkuDetails is set. The store
     * sells no subscriptions, so moreSubsSkus is not asked about.
     */
    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
                                    final InventoryListener listener) throws BillingException {
        checkSetupDone("query inventory");
        final Inventory inv = new Inventory();
        try {
            // Each owned-purchase JSON becomes a Purchase. One malformed entry aborts the whole
            // query with a BAD_RESPONSE exception to the caller, and no listener call.
            for (String json : BillingStore.getPurchases()) {
                inv.addPurchase(new Purchase(ITEM_TYPE_INAPP, json));
            }
            // Details are asked for only when they are requested and a list is given;
            // querySkuDetails with a null list simply yields none.
            if (querySkuDetails && moreItemSkus != null) {
                for (String json : BillingStore.getSkuDetails(moreItemSkus)) {
                    inv.addSkuDetails(new SkuDetails(json));
                }
            }
        } catch (JSONException e) {
            throw new BillingException(BAD_RESPONSE, "Error parsing inventory.", e);
        }
        handler.post(new Runnable() {
            public void run() {
                // Always code 0, because every store call that could fail already happened before
                // posting.
                listener.onInventoryLoaded(new BillingResult(0, "Inventory refresh successful."), inv);
            }
        });
    }

    /**
     * Opens the store's purchase screen; its answer comes back through the activity's
     * onActivityResult, which hands it to handleActivityResult under requestCode.
     */
    public void launchPurchaseFlow(Activity act, String sku, final int requestCode, PurchaseListener listener,
                                   String extraData) throws BillingException {
        checkSetupDone("launch purchase flow");
        // Kept so that handleActivityResult can tell this flow's result apart from other activity
        // results.
        purchaseRequestCode = requestCode;
        purchaseListener = listener;
        act.startActivityForResult(BillingStore.buyIntent(sku, extraData), requestCode);
    }

    /**
     * Returns whether the result belonged to the pending purchase flow, whose listener it then
     * reaches.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // For example, with a flow launched under 10001, a result for 42 returns false and leaves
        // the listener pending.
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        PurchaseListener listener = purchaseListener;
        // Cleared before the call, so a repeated result under the same code returns false; each
        // launch gets at most one answer.
        purchaseListener = null;
        // An OK result without a response extra counts as 0, which is success.
        int response = resultCode == Activity.RESULT_OK ? data.getIntExtra(BillingStore.RESPONSE_CODE, 0) : USER_CANCELLED;
        Purchase purchase = null;
        // Only a success carries purchase data; if that data does not parse, the code becomes
        // BAD_RESPONSE and purchase stays null.
        if (response == 0) {
            try {
                purchase = new Purchase(ITEM_TYPE_INAPP, data.getStringExtra(BillingStore.PURCHASE_DATA));
            } catch (JSONException e) {
                response = BAD_RESPONSE;
            }
        }
        logDebug("Purchase finished: " + response);
        // Called directly rather than posted, on the thread that delivered the activity result;
        // the message is null.
        listener.onPurchaseFinished(new BillingResult(response, null), purchase);
        return true;
    }

    public void consumeAsync(final Purchase purchase, final ConsumeListener listener) throws BillingException {
        checkSetupDone("consume");
        // The purchase's token identifies what to consume; the store answers synchronously and
        // only the code is posted.
        final int response = BillingStore.consume(purchase.getToken());
        handler.post(new Runnable() {
            public void run() {
                logDebug("Consume finished: " + response);
                listener.onConsumeFinished(purchase, new BillingResult(response, "Consuming " + purchase.getSku()));
            }
        });
    }

    /**
     * After dispose no pending result is delivered and every operation needs a new setup.
     */
    public void dispose() {
        setupDone = false;
        purchaseListener = null;
        // Passing null removes every posted callback, so listeners of queries and consumes still
        // in flight never run.
        handler.removeCallbacksAndMessages(null);
    }

    public static String describeResponse(int code) {
        // The array index equals the store's code, so 3 gives "Billing Unavailable" with no number
        // prefix. Other codes carry their number, for example -1005 gives "-1005:User cancelled".
        // UNKNOWN_ERROR has no branch of its own and falls to "-1008:Unknown error".
        String[] store = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        if (code >= 0 && code < store.length) {
            return store[code];
        } else if (code == BAD_RESPONSE) {
            return code + ":Bad response received";
        } else if (code == USER_CANCELLED) {
            return code + ":User cancelled";
        }
        return code + ":Unknown error";
    }
}
