package dk.torberel.app.presentation.ui.login.components

import app.state.AppStateManager
import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.keychain.interactors.authentication.LoginContract

/**
 * The second login try of a user whose login needs an activation code: the typed code goes into
 * the login state, where the token request picks it up, and the login runs again with the name
 * and password already there.
 */
class ActivationCodeComponentPresenter(
        appConfig: AppConfig,
        private val appState: AppStateManager,
        private val loginInteractor: LoginContract
) : BasePresenterImpl<ActivationCodeView>(), ActivationCodePresenter, LoginContract.Output
{
    private var code = ""

    init
    {
        loginInteractor.setOutput(this)
        runOnView { it.showMessage(Translation.activationcode.body) }
    }

    // The code as typed; a shown code error goes away once the user types again.
    override fun showActivationCode(code: String)
    {
        this.code = code.trim()
        runOnView { it.showCodeError("") }
    }

    override fun onActivationSubmitted()
    {
        if (code.isEmpty())
        {
            runOnView { it.showCodeError(Translation.activationcode.codeRequired) }
            return
        }
        val loginState = appState.state?.loginState
        loginState?.activationCode = code
        appState.save()

        runOnView { it.setProgressVisible(true) }
        loginInteractor.setInput(LoginContract.Input(loginState))
        runInteractor(loginInteractor)
    }

    // The server still asks for a code: none reached it.
    override fun onTwoFactorRequired()
    {
        runOnView {
            it.setProgressVisible(false)
            it.showCodeError(Translation.activationcode.codeRequired)
        }
    }

    // Logged in: the view leaves its message and the login goes on.
    override fun onLoggedIn()
    {
        runOnView {
            it.setProgressVisible(false)
            it.hideMessage()
        }
    }

    // A wrong code.
    override fun onValidationError(error: ViewError)
    {
        runOnView {
            it.setProgressVisible(false)
            it.showCodeError(error.message ?: Translation.activationcode.codeRequired)
        }
    }

    override fun onFailure(error: ViewError)
    {
        runOnView {
            it.setProgressVisible(false)
            it.showError(error)
        }
    }
}
