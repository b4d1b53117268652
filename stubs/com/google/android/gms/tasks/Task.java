/* Stand-in for a finished Play services task (com.google.android.gms.tasks.Task): a result or a failure. */
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception failure;

    public Task(TResult result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (failure == null) return result;
        if (exceptionType.isInstance(failure)) throw exceptionType.cast(failure);
        // A failure of another type throws IllegalStateException here, not the
        // RuntimeExecutionException that Play services throws.
        throw new IllegalStateException(failure);
    }
}
