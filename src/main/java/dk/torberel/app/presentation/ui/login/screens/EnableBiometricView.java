/*
 * Callbacks the biometric presenter uses to prompt for fingerprint or PIN and to toggle the
 * fingerprint option.
 */
package dk.torberel.app.presentation.ui.login.screens;

import dk.torberel.app.presentation.base.BaseView;

public interface EnableBiometricView extends BaseView
{
    void showFingerprintPrompt();

    void showPinPrompt();

    void setFingerprintEnabled(boolean enabled);
}
