// Stand-in for Google Play services' Tasks: a task that has already succeeded with a result.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Gives a task that has already succeeded with the given result, and posts each completion
 * listener to the main thread.
 */
public final class Tasks {

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>() {
            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public TResult getResult() {
                return result;
            }

            @Override
            public Exception getException() {
                return null;
            }

            @Override
            public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
                return this;
            }
        };
    }
}
