/*
 * Declares purchasing with or without a consume callback, and translation of keys.
 */
package com.torderen;

public interface Strings {
    void purchaseAndConsume(String sku, GameHost.Callback onPurchased, GameHost.Callback onConsumed);
    void purchase(String sku, GameHost.Callback onPurchased);
    String translate(String key);
}
