package com.torderen;

/**
 * Key-based string and action calls that every GameHost implements.
 */
public interface Strings {
    void runWithFallback(String key, GameHost.Callback action, GameHost.Callback fallback);
    void purchase(String sku, GameHost.Callback onPurchased);
    String translate(String key);
}
