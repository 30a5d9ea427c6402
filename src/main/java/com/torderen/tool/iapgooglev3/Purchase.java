/*
 * Parses the store's purchase JSON into an item type, a sku and a token; the constructor is
 * package-private, and here BillingHelper builds these objects.
 */
package com.torderen.tool.iapgooglev3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app purchase as the store reports it in its purchase JSON.
 */
public class Purchase {

    String itemType;

    String sku;

    String token;

    Purchase(String itemType, String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        this.itemType = itemType;
        // getString throws a JSONException if "productId" or "purchaseToken" is missing, so no
        // Purchase exists without both.
        sku = o.getString("productId");
        token = o.getString("purchaseToken");
    }

    public String getItemType() {
        return itemType;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }
}
