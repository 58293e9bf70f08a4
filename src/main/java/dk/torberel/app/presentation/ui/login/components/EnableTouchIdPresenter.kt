/*
 * Stores the given login info and runs the login contract on an IO coroutine. On success it
 * enables biometrics for that user's id and then closes the view. Errors go to the view's
 * showError. The presenter registers itself as callback at construction, so onSuccess and onError
 * arrive here.
 */
package dk.torberel.app.presentation.ui.login.components

import crypto.LoginContract
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.nodes.arch.presentation.base.BasePresenterImpl

class EnableTouchIdPresenter constructor(
    private val encryptUserLoginInfoInteractor: LoginContract,
    private val enableBiometricForUserInteractor: EnableBiometricForUserInteractor
) : BasePresenterImpl<ForgotPasswordView>(), ForgotPasswordPresenter, LoginContract.LoginCallback
{
    // Kept so onSuccess can read the user id; it stays null until showLoginInfo runs.
    private var loginInfo: LoginInfo? = null
    init
    {
        encryptUserLoginInfoInteractor.setCallback(this)
    }

    override fun showLoginInfo(loginInfo: LoginInfo)
    {
        this.loginInfo = loginInfo
        launchIO {
            encryptUserLoginInfoInteractor.login(LoginContract.LoginInput(loginInfo))
            encryptUserLoginInfoInteractor.run()
        }
    }

    override fun onSuccess()
    {
        launchIO {
            // If no login info was set, enabling is skipped but the view still closes.
            loginInfo?.let {
                enableBiometricForUserInteractor.setInput(EnableBiometricForUserInteractor.Input(it.userId, true))
                enableBiometricForUserInteractor.run()
            }
            runOnView { it.close() }
        }
    }

    override fun onError(e: ViewError)
    {
        runOnView { it.showError(e) }
    }
}
