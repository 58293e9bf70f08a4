/*
 * Callback contract with a single onRetry hook for implementers to handle.
 */
package dk.torberel.app.presentation.base;

public interface ViewCallback
{
    void onRetry();
}
