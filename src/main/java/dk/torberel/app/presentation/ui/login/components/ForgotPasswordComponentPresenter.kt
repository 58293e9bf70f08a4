/*
 * Drives a password reset and the re-login after it. resetPassword runs the reset interactor on
 * IO, and loginWithNewPassword builds login input from the app state and runs the login
 * interactor. Both interactors report back to this presenter, registered in init. Each outcome
 * becomes one view call: showFinished after login, onDone after reset, and showError for either
 * failure.
 */
package dk.torberel.app.presentation.ui.login.components

import app.state.AppStateManager
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.keychain.interactors.authentication.LoginInteractor2
import dk.torberel.app.keychain.interactors.authentication.ResetPasswordInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class ForgotPasswordComponentPresenter constructor(
    private val appStateManager: AppStateManager,
    private val loginInteractor: LoginInteractor2,
    private val resetPasswordInteractor: ResetPasswordInteractor
) : BasePresenterImpl<PasswordChangeView>(), PasswordChangePresenter, LoginInteractor2.LoginListener, ResetPasswordInteractor.Output
{

    init
    {
        loginInteractor.setListener(this)
        resetPasswordInteractor.setOutput(this)
    }

    override fun resetPassword(email: String)
    {
        launchIO {
            resetPasswordInteractor.setInput(ResetPasswordInteractor.Input(email))
            resetPasswordInteractor.run()
        }
    }

    override fun loginWithNewPassword(password: String)
    {
        // log in again as the last user, now with the new password
        loginInteractor.login(LoginInteractor2.LoginInput(appStateManager.state?.loginState?.copy(userName = appStateManager.state?.loginState?.lastUser?.identity, userPassWord = password)))
        // The input is set before the coroutine starts, so run uses it; if the state or its
        // loginState is null, the input carries null.
        launchIO {
            loginInteractor.run()
        }
    }

    override suspend fun onLoginPasswordError(e: ViewError)
    {
        runOnView { it.showError(e) }
    }

    override suspend fun onLoginPasswordSuccess(token: AccessToken)
    {
        runOnView {
            it.showFinished()
        }
    }

    // Reset failures also go to showError, the same as login failures.
    override fun onError(error: ViewError)
    {
        runOnView { it.showError(error) }
    }

    // Called when the reset succeeds; login success goes to onLoginPasswordSuccess instead.
    override fun onSuccess()
    {
        runOnView { it.onDone() }
    }
}
