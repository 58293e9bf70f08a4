package dk.torberel.app.domain.repositories

import app.state.PrefManager
import app.state.UuidProvider
import dk.torberel.app.domain.models.local.Settings

/**
 * Keeps the local settings in preferences. The device id is made once, on first read, and kept
 * from then on.
 */
class SettingsPrefRepository(private val prefManager: PrefManager, private val uuidProvider: UuidProvider) : SettingsRepository {

    override fun get(): Settings {
        val deviceId = prefManager.getString("pref_device_id", null)
        if (deviceId != null) {
            return Settings(deviceId)
        }
        val settings = Settings(uuidProvider.generate())
        setSettings(settings)
        return settings
    }

    override fun setSettings(settings: Settings) {
        prefManager.putString("pref_device_id", settings.deviceId)
    }
}
