/*
 * Drives the security settings screen. On construction it registers itself as the save
 * interactor's output and passes itself to fetchUser. It then caches the current user's verified
 * flag and collects app state in the background, pushing fingerprint and login-provider data to
 * the view. Switch changes write into shared app state, persist it and save the settings.
 * Biometric toggles run a separate interactor keyed by the current user id.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security

import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor
import dk.torberel.app.domain.interactors.user.GetUserIdInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.profile.interactors.GetUserInteractor
import dk.torberel.app.profile.interactors.SaveUserSettingsInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import app.state.AppStateManager
import app.state.UserSettingsManager

class SettingsSecurityPresenter(private val appState: AppStateManager,
                                private val saveUserSettingsInteractor: SaveUserSettingsInteractor,
                                private val enableBiometricForUserInteractor: EnableBiometricForUserInteractor,
                                private val getCurrentUserIdInteractor: GetUserIdInteractor,
                                private val getUserProfileInteractor: GetUserInteractor,
                                private val userSettingsManager: UserSettingsManager
) : BasePresenterImpl<SecuritySettingsView>(), SecuritySettingsActions, SaveUserSettingsInteractor.Output, GetUserInteractor.GetUserCallback
{
    // Cached answer for isSecurityEnabled, assigned from app state during setup.
    private var verified: Boolean = false

    init
    {
        // Assigned before anything runs, so saves started later report back to this presenter.
        saveUserSettingsInteractor.output = this
        getUserProfileInteractor.fetchUser(this)
        setup()
    }

    private fun setup()
    {
        // This local shadows the field; a null state or user yields false.
        val verified = appState.state?.currentUser?.verified ?: false
        setVerified(verified)

        launchIO {
            getUserProfileInteractor.execute()

            // Null states are skipped, and states without currentSettings leave the view
            // unchanged; collect keeps running while the flow emits.
            appState.stateFlow.filterNotNull().collect { appState ->
                appState.currentSettings?.let { userSettings ->
                    runOnView {
                        it.showResult(userSettings.hasFingerprint, userSettings.lastLoginProviderId)
                        // Fingerprint visibility follows stayLoggedIn, not hasFingerprint.
                        it.setFingerprintVisible(userSettings.stayLoggedIn)
                    }
                }
            }
        }
    }


    override fun isSecurityEnabled(): Boolean
    {
        return verified
    }

    override fun enableBiometric(status: Boolean)
    {
        // Pairs the current user id with the requested on/off status.
        enableBiometricForUserInteractor.setInput(EnableBiometricForUserInteractor.Input(getCurrentUserIdInteractor.getUserId(), status))
        runInteractor(enableBiometricForUserInteractor)
    }

    override fun onSettingsSaved()
    {
    }

    fun setVerified(verified: Boolean)
    {
        this.verified = verified

    }

    override fun onFingerprintSwitchChanged(status: Boolean)
    {
        // Mutates the shared settings in place. If state or settings are null, nothing changes and
        // no save runs, but appState.save() is still called.
        appState.state?.currentSettings?.stayLoggedIn = status
        appState.save()
        appState.state?.currentSettings?.let { settings ->
            launchIO {
                saveUserSettingsInteractor.input = SaveUserSettingsInteractor.Input(settings)
                saveUserSettingsInteractor.execute()
            }
        }
    }

    override fun onUserLoaded(user: User)
    {
        runOnView {
            // With no stored id, the fallback equals user.id, so the PIN stays hidden. Stored "a"
            // with loaded "b" shows it.
            it.setPinVisible((userSettingsManager.getUserId() ?: user.id) != user.id)
        }
    }

    override fun onError(error: ViewError)
    {
        runOnView {
            it.showError(error)
        }
    }
}
