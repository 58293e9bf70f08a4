package dk.torberel.app.presentation.ui.login.components.providers

import app.state.AppStateManager
import app.state.UserSettingsManager
import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.VerificationState
import dk.torberel.app.keychain.interactors.authentication.TransformTokenInteractor
import dk.torberel.app.keychain.interactors.authentication.VerificationInteractor
import dk.torberel.app.keychain.interactors.authentication.VerifyProfileInteractor
import dk.torberel.app.presentation.base.ToggleableView

/**
 * The web login of the sign-in providers: the screen opens the provider's page (showUser); the
 * web token it hands back becomes the app's token, whose profile is then made the current user,
 * and the screen goes on (showProgress). The ticket type is the provider id that the subclass puts
 * into the login state. With updateProfile the web token verifies the current profile instead:
 * the server counts the profile it proves verified, which is fetched again, and the ticket goes
 * back to the opener (showMessage).
 */
open class WebLoginPresenter(
    viewController: ToggleableView,
    protected val appState: AppStateManager,
    private val transformTokenInteractor: TransformTokenInteractor,
    private val verifyProfileInteractor: VerifyProfileInteractor,
    private val mergeAndImpersonateInteractor: VerificationInteractor,
    private val userSettingsManager: UserSettingsManager,
    appConfig: AppConfig
) : BasePresenterImpl<LoginProviderScreen>(), LoginProviderView
{
    private var updateProfile = false
    private var webToken: String? = null

    // The interactors hold their outputs weakly, so the presenter keeps them.
    private val tokenOutput = object : TransformTokenInteractor.Output
    {
        override fun onTokenTransformed()
        {
            runInteractor(verifyProfileInteractor)
        }

        override fun onError(error: ViewError)
        {
            showLoginError(error)
        }
    }

    private val profileOutput = object : VerifyProfileInteractor.Output
    {
        override fun onProfileVerified(user: User)
        {
            val settings = userSettingsManager.get(user.id)
            appState.state?.loginState?.userLoginProviderId?.let { settings.lastLoginProviderId = it }
            userSettingsManager.save(user.id, settings)
            appState.state?.currentSettings = settings
            appState.save()
            if (!updateProfile)
            {
                runOnView { it.showProgress() }
                return
            }
            mergeAndImpersonateInteractor.setInput(VerificationInteractor.Input(appState.state?.verificationState ?: VerificationState()))
            runInteractor(mergeAndImpersonateInteractor)
        }

        override fun onError(error: ViewError)
        {
            showLoginError(error)
        }
    }

    private val verificationOutput = object : VerificationInteractor.Callback
    {
        override fun showError(viewError: ViewError)
        {
            showLoginError(viewError)
        }

        // The verified ticket goes back to the screen that asked for it.
        override fun close()
        {
            val ticket = webToken ?: return
            runOnView {
                it.showMessage(ticket)
                it.showResultCode(null)
            }
        }
    }

    init
    {
        transformTokenInteractor.output = tokenOutput
        verifyProfileInteractor.output = profileOutput
        mergeAndImpersonateInteractor.setOutput(verificationOutput)
    }

    override fun setup(updateProfile: Boolean)
    {
        this.updateProfile = updateProfile
        runOnView { it.showUser(appState.state?.currentUser) }
    }

    open fun loginWithWebToken(webToken: String)
    {
        this.webToken = webToken
        transformTokenInteractor.input = TransformTokenInteractor.Input(webToken, appState.state?.loginState?.userLoginProviderId.orEmpty())
        runInteractor(transformTokenInteractor)
    }

    fun onCancel()
    {
        runOnView { it.close() }
    }

    // The provider's page was left without a login.
    fun onLoginAborted()
    {
        runOnView {
            it.hideProgress()
            it.close()
        }
    }

    private fun showLoginError(error: ViewError)
    {
        runOnView {
            it.hideProgress()
            it.showError(error)
        }
    }
}
