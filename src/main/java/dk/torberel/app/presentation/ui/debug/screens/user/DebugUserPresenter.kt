/*
 * Keeps the user it last saved or created and redraws the view from it in refresh.
 * saveUserSettings builds the user from the current one, or from a new one with the stored id or
 * 0. It parks the settings changes in pendingSettings and runs the save, and _onUserSaved then
 * applies those changes to the stored settings. loginUser keeps the password only when biometrics
 * are chosen, then runs the create interactor, whose onSuccess passes that value to the settings
 * for the user.
 */
package dk.torberel.app.presentation.ui.debug.screens.user

import app.state.UserSettingsManager
import config.AppConfig
import config.LoginProvider
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.keychain.interactors.user.CreateUserInteractor
import dk.torberel.app.keychain.interactors.user.CreateUserLocalInteractor
import dk.torberel.app.profile.interactors.SaveUserInteractor

/**
 * The debug user: the login providers, and a local user made here (name, e-mail, personal number,
 * provider) with its settings. loginUser keeps the user locally with its password, which is
 * stored as well when biometrics are chosen.
 */
class DebugUserPresenter(
    private val settings: UserSettingsManager,
    private val createUserInteractor: CreateUserLocalInteractor,
    private val saveUserInteractor: SaveUserInteractor,
    private val appConfig: AppConfig
) : BasePresenterImpl<DebugUserView>(), DebugUserContract, CreateUserInteractor.Output, SaveUserInteractor.Output
{
    private var user: User? = null

    // Applied to the user's settings once the user is saved.
    private var pendingSettings: (dk.torberel.app.domain.models.login.UserSettings.() -> Unit)? = null
    private var storedPassword: String? = null

    override fun refresh()
    {
        // Copied into a local so the view block uses the user as it is at call time.
        val current = user
        runOnView {
            showAccounts(appConfig.loginProviders)
            // Details appear only once a user exists; before that only the providers are shown.
            if (current != null) showUserDetails(current, settings.get(current.id))
            setLoading(false)
        }
    }

    override fun saveUserSettings(provider: LoginProvider, name: String, email: String, cpr: String, hideWelcome: Boolean, pushDebug: Boolean)
    {
        // copy keeps the other fields of an existing user; with no user and no stored id, the id
        // is 0.
        val u = (user ?: User(id = settings.getUserId() ?: 0)).copy(name = name, primaryEmail = email, identity = cpr)
        pendingSettings = { lastLoginProviderId = provider.id; this.cpr = cpr; hasBeenShownActivatePush = hideWelcome }
        runOnView { setLoading(true) }
        saveUserInteractor.input = SaveUserInteractor.Input(u)
        // Each interactor's output is set just before it runs, since init does not wire them.
        saveUserInteractor.output = this
        runInteractor(saveUserInteractor)
    }

    override fun loginUser(user: User, password: String, useBiometrics: Boolean)
    {
        // Without biometrics this is null, and onSuccess passes that null on for the user.
        storedPassword = if (useBiometrics) password else null
        runOnView { setLoading(true) }
        createUserInteractor.input = CreateUserInteractor.Input(user, password)
        createUserInteractor.output = this
        runInteractor(createUserInteractor)
    }

    override fun _onUserSaved(user: User, totalCount: Int)
    {
        this.user = user
        // The lambda runs with the loaded settings as its receiver, then the changed object is
        // saved; with nothing pending, the settings are left alone.
        pendingSettings?.let { change -> settings.save(user.id, settings.get(user.id).apply(change)) }
        // Cleared so a later save does not apply the same changes again.
        pendingSettings = null
        refresh()
    }

    override fun onSuccess(user: User)
    {
        this.user = user
        settings.setStoredPassword(user.id, storedPassword)
        refresh()
    }

    override fun _onError(error: ViewError)
    {
        // Both error callbacks end in onError, which stops loading before showing the error.
        onError(error)
    }

    override fun onError(error: ViewError)
    {
        runOnView { setLoading(false); showError(error) }
    }
}
