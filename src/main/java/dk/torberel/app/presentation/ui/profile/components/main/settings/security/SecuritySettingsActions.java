/*
 * Presenter contract bound to SecuritySettingsView that reports whether security is enabled and
 * reacts to fingerprint and biometric switches.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface SecuritySettingsActions extends BasePresenter<SecuritySettingsView> {

    boolean isSecurityEnabled();

    void onFingerprintSwitchChanged(boolean b);

    void enableBiometric(boolean b);
}
