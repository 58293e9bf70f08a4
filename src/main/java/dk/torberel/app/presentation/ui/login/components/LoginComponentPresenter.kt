package dk.torberel.app.presentation.ui.login.components

import android.os.Build
import app.notification.NotificationManager2
import app.state.AppStateManager
import app.state.UserSettingsManager
import config.AppConfig
import crypto.DecryptUserLoginInfoInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.PasswordInteractor
import dk.torberel.app.domain.interactors.TrackingInteractor
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.keychain.interactors.authentication.CheckRSAKeyPresenceContract
import dk.torberel.app.keychain.interactors.authentication.LoginContract
import dk.torberel.app.keychain.interactors.campaign.GetCampaignsInteractor
import dk.torberel.app.senders.interactors.register.RegisterCollectionInteractor

/**
 * The password login: the selected user of this device (or none), the login with what the form
 * holds, and after it the campaign to show, if any. A login that asks for the activation code
 * stops as "logged out" with the typed name and password kept in the login state.
 */
class LoginComponentPresenter(
        private val appStateManager: AppStateManager,
        private val userSettingsManager: UserSettingsManager,
        private val decryptUserLoginInfo: DecryptUserLoginInfoInteractor,
        private val loginInteractor: LoginContract,
        checkRsaKeyPresence: CheckRSAKeyPresenceContract,
        trackingInteractor: TrackingInteractor,
        private val appConfig: AppConfig,
        passwordInteractor: PasswordInteractor,
        registerCollectionInteractor: RegisterCollectionInteractor,
        private val campaignInteractor: GetCampaignsInteractor,
        notificationManager: NotificationManager2
) : BasePresenterImpl<LoginView>(), LoginPresenter
{
    // The interactors hold their outputs weakly, so the presenter keeps them.
    private val loginOutput = object : LoginContract.Output
    {
        override fun onTwoFactorRequired()
        {
            runOnView {
                it.hideLoading()
                it.showLoggedOut()
            }
        }

        override fun onLoggedIn()
        {
            campaignInteractor.input = GetCampaignsInteractor.Input(APP_VERSION, Build.VERSION.RELEASE ?: "")
            runInteractor(campaignInteractor)
        }

        override fun onValidationError(error: ViewError)
        {
            showLoginError(error)
        }

        override fun onFailure(error: ViewError)
        {
            showLoginError(error)
        }
    }

    private val campaignOutput = object : GetCampaignsInteractor.Output
    {
        override fun onCampaignLoaded(campaign: Campaign?)
        {
            runOnView {
                it.hideLoading()
                if (campaign != null) it.showCampaign(campaign) else it.showCampaignEmpty()
            }
        }

        override fun onError()
        {
            runOnView {
                it.hideLoading()
                it.showCampaignEmpty()
            }
        }
    }

    private val loginInfoCallback = object : DecryptUserLoginInfoInteractor.LoginInfoCallback
    {
        override fun handleLoginInfo(loginInfo: LoginInfo)
        {
            runOnView { it.showLoginInfo(loginInfo) }
        }

        override fun onDecryptError(error: ViewError)
        {
            runOnView { it.showError(error) }
        }
    }

    init
    {
        loginInteractor.setOutput(loginOutput)
        campaignInteractor.output = campaignOutput
        decryptUserLoginInfo.setOutput(loginInfoCallback)
    }

    private val loginState: LoginState?
        get() = appStateManager.state?.let { state -> state.loginState ?: LoginState().also { state.loginState = it } }

    /**
     * The login the stored (biometric) login info gives: the view gets it to log in with.
     */
    override fun onLoginClicked()
    {
        runInteractor(decryptUserLoginInfo)
    }

    override fun showUserInfo(user: User)
    {
        loginState?.selectedUser = user
        appStateManager.save()
        showWelcome()
    }

    /**
     * The selected user with the provider they last used and all providers, or no user.
     */
    override fun showWelcome()
    {
        val user = loginState?.selectedUser
        if (user == null)
        {
            runOnView { it.showNoUsers() }
            return
        }
        val settings = userSettingsManager.get(user.id)
        val provider = appConfig.loginProviders.find { it.id == settings.lastLoginProviderId }
        runOnView { it.showLoggedInUser(provider, user, settings, appConfig.loginProviders) }
    }

    /**
     * Another user than the selected one: the typed name is kept (and the password dropped when
     * none is asked for); showLogin false goes back to the choice of users.
     */
    override fun showCredentials(username: String, requiresPassword: Boolean, showLogin: Boolean)
    {
        loginState?.let {
            it.selectedUser = null
            it.userName = username
            if (!requiresPassword) it.userPassWord = null
        }
        appStateManager.save()
        runOnView { if (showLogin) it.showNoUsers() else it.showUserSelection() }
    }

    /**
     * Logs in: id is the login method kept as the user's last provider ("cpr" or "email"),
     * username the identity or e-mail; name is not sent.
     */
    override fun showRegistration(id: String, username: String, password: String, name: String)
    {
        loginState?.let {
            it.userLoginProviderId = id
            it.userName = username
            it.userPassWord = password
            it.activationCode = null
        }
        runOnView { it.setLoading(true) }
        loginInteractor.setInput(LoginContract.Input(loginState))
        runInteractor(loginInteractor)
    }

    private fun showLoginError(error: ViewError)
    {
        runOnView {
            it.hideLoading()
            it.showError(error)
        }
    }

    companion object
    {
        // The version the profile shows; the campaigns asked for depend on it.
        const val APP_VERSION = "4.6.2"
    }
}
