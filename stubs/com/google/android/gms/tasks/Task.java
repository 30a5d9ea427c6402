// Stand-in for Google Play services' Task: completes once, then tells its listeners on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete, successful;

    public synchronized boolean isSuccessful() {
        return successful;
    }

    public synchronized Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Called by the stand-in that owns the task. */
    public synchronized void complete(boolean success) {
        complete = true;
        successful = success;
        for (OnCompleteListener<T> l : listeners) {
            post(l);
        }
        listeners.clear();
    }

    private void post(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }
}
