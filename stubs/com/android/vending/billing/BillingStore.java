// Stand-in for the Play Store's in-app billing service: it answers unpaid, owning and selling nothing unless a test grants or approves a sku.
package com.android.vending.billing;

import android.content.Intent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BillingStore {
    public static final String RESPONSE_CODE = "RESPONSE_CODE", PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8;
    private static final Map<String, String> purchases = new LinkedHashMap<>();
    private static final Map<String, String> skuByToken = new HashMap<>();
    private static final Set<String> approved = new HashSet<>();

    /** Test hook: the account owns sku, as if bought before. */
    public static synchronized void grant(String sku) {
        record(sku, "");
    }

    /** Test hook: the next purchase of sku is paid. */
    public static synchronized void approve(String sku) {
        approved.add(sku);
    }

    /** Test hook: forgets every grant, approval and purchase. */
    public static synchronized void reset() {
        purchases.clear();
        skuByToken.clear();
        approved.clear();
    }

    /** The store sells in-app items only. */
    public static int isBillingSupported(String itemType) {
        return "inapp".equals(itemType) ? OK : BILLING_UNAVAILABLE;
    }

    /** Purchase JSON of every owned item. */
    public static synchronized List<String> getPurchases() {
        return new ArrayList<>(purchases.values());
    }

    public static List<String> getSkuDetails(List<String> skus) {
        List<String> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new JSONObject(Map.of("productId", sku, "type", "inapp")).toString());
        }
        return details;
    }

    /** The request that opens the store's purchase screen for sku. */
    public static Intent buyIntent(String sku, String payload) {
        return new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku).putExtra("payload", payload);
    }

    /** The purchase screen's answer: the purchase if sku was approved, else the user's cancel. */
    public static synchronized Intent buy(String sku, String payload) {
        int code = purchases.containsKey(sku) ? ITEM_ALREADY_OWNED : approved.remove(sku) ? OK : USER_CANCELED;
        Intent data = new Intent().putExtra(RESPONSE_CODE, code);
        return code == OK ? data.putExtra(PURCHASE_DATA, record(sku, payload)) : data;
    }

    public static synchronized int consume(String token) {
        String sku = skuByToken.remove(token);
        return sku != null && purchases.remove(sku) != null ? OK : ITEM_NOT_OWNED;
    }

    private static String record(String sku, String payload) {
        String token = UUID.randomUUID().toString();
        String json = new JSONObject(Map.of("productId", sku, "purchaseToken", token, "developerPayload", payload,
                "purchaseTime", System.currentTimeMillis(), "purchaseState", 0)).toString();
        purchases.put(sku, json);
        skuByToken.put(token, sku);
        return json;
    }
}
