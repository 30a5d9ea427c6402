// Stand-in for Google Play services' Result: a call's outcome with its Status; the stand-in holds no native data to release.
package com.google.android.gms.common.api;

public abstract class Result {
    private final Status status;

    protected Result(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public void release() {
    }
}
