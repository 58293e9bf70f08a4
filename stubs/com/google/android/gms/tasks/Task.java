// Stand-in for Google Play services' Task (library not served): a task that has already completed.
package com.google.android.gms.tasks;

/**
 * Holds either a result or the exception the work failed with. Listeners run at once, on the
 * calling thread, since the task is already complete.
 */
public class Task<TResult> {
    private final TResult result;

    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Throws when the task failed, wrapping the failure.
     */
    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
