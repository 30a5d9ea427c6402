// Stand-in for Google Play services' PendingResult: the stand-in does each call's work at once, so await() returns at once.
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }
}
