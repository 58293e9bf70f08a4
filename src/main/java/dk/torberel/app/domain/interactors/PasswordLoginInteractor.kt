package dk.torberel.app.domain.interactors

import app.delegates.WeakDelegate
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.keychain.interactors.authentication.LoginContract

/**
 * LoginInteractor over the app's login (the keychain LoginContract): logs in with the user name
 * and password of the input.
 */
class PasswordLoginInteractor(executor: Executor, private val login: LoginContract) : BaseInteractor(executor), LoginInteractor, LoginContract.Output
{
    private var listener: LoginInteractor.LoginCallback? by WeakDelegate()
    private var input: LoginInteractor.Input? = null

    override fun setCallback(callback: LoginInteractor.LoginCallback)
    {
        listener = callback
    }

    override fun login(input: LoginInteractor.Input)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        val input = input ?: return
        login.setOutput(this)
        login.setInput(LoginContract.Input(LoginState(userName = input.username, userPassWord = input.password)))
        login.run()
    }

    override fun onLoggedIn()
    {
        listener?.onSuccess()
    }

    override fun onValidationError(error: ViewError)
    {
        listener?.onError(error)
    }

    override fun onFailure(error: ViewError)
    {
        listener?.onError(error)
    }

    // A login that needs an activation code cannot go on from here.
    override fun onTwoFactorRequired()
    {
        listener?.onFatalError(ViewError())
    }
}
