package com.torderen.tool.iapgooglev3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents an inventory of SKU details and purchase details.
 */
public class Inventory {

    /**
     * Both maps are keyed by SKU; adding a second entry for the same SKU replaces the first.
     */
    Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();

    Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    Inventory() {
    }

    /**
     * Returns the listing details for an in-app product.
     */
    public SkuDetails getSkuDetails(String sku) {
        // Returns null when no details were added for sku.
        return skuDetails.get(sku);
    }

    /**
     * Returns purchase information for a given product, or null if there is no
     * purchase.
     */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    /** Returns whether or not there exists a purchase of the given product. */
    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    /**
     * Returns a list of all owned product IDs of a given type.
     */
    List<String> getAllOwnedSkus(String itemType) {
        // The order follows HashMap iteration and is unspecified. A null itemType matches nothing
        // and yields an empty list.
        List<String> result = new ArrayList<String>();
        for (Purchase p : purchases.values()) {
            if (p.getItemType().equals(itemType)) {
                result.add(p.getSku());
            }
        }
        return result;
    }

    void addSkuDetails(SkuDetails d) {
        skuDetails.put(d.getSku(), d);
    }

    void addPurchase(Purchase p) {
        purchases.put(p.getSku(), p);
    }

}
