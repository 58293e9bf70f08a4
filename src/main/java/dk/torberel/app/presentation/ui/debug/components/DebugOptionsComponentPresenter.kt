/*
 * Drives the debug options screen: it switches the app config and environment, saves each choice
 * in prefs under "config" and "environment", and pushes the environment list to the view. It also
 * reads the Firebase messaging token asynchronously and the stored device id, and passes either to
 * the view as feedback. The last four overrides only delegate to these actions.
 */
package dk.torberel.app.presentation.ui.debug.components

import com.google.firebase.messaging.FirebaseMessaging
import config.AppConfig
import dk.torberel.app.domain.repositories.SettingsRepository
import dk.nodes.arch.presentation.base.BasePresenterImpl
import logging.Logger
import app.state.PrefManager

class DebugOptionsComponentPresenter(private val prefManager: PrefManager, private val appConfig: AppConfig, private val settingsRepository: SettingsRepository) :
        BasePresenterImpl<DebugOptionsComponentView>(),
        DebugOptionsComponentPresenterContract {
    override fun setConfig(name: String) {
        appConfig.configName = name
        // The view is refreshed before the prefs are written, so it shows the environment the new
        // config has already made current.
        runOnView { it.showOptions(appConfig.environments.map, appConfig.environments.current) }
        prefManager.putString("config", name)
        // remember the key of the environment that the new config selected
        appConfig.environments.map.forEach {
            if (it.value == appConfig.environments.current)
                prefManager.putString("environment", it.key)
        }
    }

    override fun debugCopyFirebaseTokenToClipBoard() {
        val instance = FirebaseMessaging.getInstance()
        // The listener runs once the token request completes; a null result is shown as the text
        // "error".
        instance.token.addOnCompleteListener { task ->
            val token = task.result ?: "error"
            runOnView { it.showFeedback(token) }
        }
    }

    override fun showValue(name: String) {
        // Despite its name, this switches the active environment and saves the choice rather than
        // showing anything.
        appConfig.setEnvironment(name)
        Logger.log("Environment changed to $name")
        prefManager.putString("environment", name)
    }

    private fun setupConfigurationView() {
        // Maps config names to selector positions: danish 0, norwegian 1, swedish 2; any other
        // name leaves the selection unchanged.
        when {
            appConfig.configName.equals("swedish") -> {
                runOnView {
                    it.setSelectedIndex(2)
                }
            }
            appConfig.configName.equals("danish") -> {
                runOnView {
                    it.setSelectedIndex(0)
                }
            }

            appConfig.configName.equals("norwegian") -> {
                runOnView {
                    it.setSelectedIndex(1)
                }
            }
        }
    }

    override fun setup() {
        // The config selection is set before the environment options are sent to the view.
        setupConfigurationView()
        runOnView { it.showOptions(appConfig.environments.map, appConfig.environments.current) }
    }

    override fun debugCopyDeviceIdToClipBoard() {
        runOnView { it.showFeedback(settingsRepository.get().deviceId) }
    }

    // The contract's other names for the same actions.
    override fun showDialog() = debugCopyFirebaseTokenToClipBoard()

    override fun clearOptions() = debugCopyDeviceIdToClipBoard()

    override fun showMessage(clearran: String) = setConfig(clearran)

    override fun refresh() = setup()
}
