/*
 * View callbacks for security settings: toggling PIN and fingerprint controls and reporting a
 * boolean result together with a token string.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security;

import dk.torberel.app.presentation.base.BaseView;

public interface SecuritySettingsView extends BaseView {

    void setPinVisible(boolean isSecurityEnabled);

    void setFingerprintVisible(boolean isSecurityEnabled);

    void showResult(boolean result, String token);
}
