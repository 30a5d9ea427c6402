package com.torderen.tool.iapgooglev3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's listing as the store reports it in its details JSON.
 */
public class SkuDetails {

    String sku;

    SkuDetails(String json) throws JSONException {
        sku = new JSONObject(json).getString("productId");
    }

    public String getSku() {
        return sku;
    }
}
