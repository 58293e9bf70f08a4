/*
 * Contract for reading the current Settings with get() and replacing them with setSettings.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.local.Settings;

public interface SettingsRepository {
    Settings get();
    void setSettings(Settings settings);
}
