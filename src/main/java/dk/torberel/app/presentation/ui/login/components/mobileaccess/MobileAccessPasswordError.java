/*
 * Password problems a mobile-access password view can show: a mismatch or a weak password.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

public enum MobileAccessPasswordError {
    Mismatch,
    Weak
}
