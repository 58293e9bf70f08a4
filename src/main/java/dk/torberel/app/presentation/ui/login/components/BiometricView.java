/*
 * A view that can show loading and can also show fingerprint setup, given whether a fingerprint
 * exists.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface BiometricView extends LoadingView
{
    void showTouchIdSetup(boolean hasFingerprint);
}
