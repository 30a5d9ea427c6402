/*
 * Package-private start, stop and liveness hooks that GameHost inherits.
 */
package com.torderen;

interface Lifecycle {
    void onStart2();
    void onStop2();
    boolean isAlive();
}
