/*
 * Stand-in for Play services' pending result (com.google.android.gms.common.api.PendingResult):
 * the result is already known and reaches the callback on the main thread, as the real one does.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) { this.result = result; }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    /** The result is at hand at once, so the wait never runs out. */
    public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
        // time and unit are ignored, unlike Play services, which end a wait that runs out with a
        // timeout status.
        setResultCallback(callback);
    }
}
