// Stand-in for Google Play services' OnCompleteListener (library not served).
package com.google.android.gms.tasks;

/**
 * Called once the task it was added to has completed, successfully or not.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
