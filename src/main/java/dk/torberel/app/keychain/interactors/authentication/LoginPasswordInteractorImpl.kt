/*
 * Runs a username and password login in two steps: login() stores the input, and execute() later
 * uses it. execute() takes the login state from the input or else the app state, logs in through
 * authClient, records the user's login provider, and then passes the token to the listener. Any
 * thrown failure is turned into a view error and sent to the same listener, if one is set.
 */
package dk.torberel.app.keychain.interactors.authentication

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import app.state.AppStateManager
import app.state.AuthClient
import app.state.UserSettingsManager
import dk.torberel.app.domain.interactors.user.SetLastLoginProviderInteractor
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class LoginPasswordInteractorImpl constructor (
        executor: Executor,
        private val authClient: AuthClient,
        private val appStateManager: AppStateManager,
        private val userSettingsManager: UserSettingsManager,
                
        private val updateUserLoginProviderInteractor: SetLastLoginProviderInteractor
) : BaseInteractor(executor), LoginInteractor2
{
    private var input: LoginInteractor2.LoginInput? = null
    private var output: LoginInteractor2.LoginListener? by WeakDelegate()

    override fun login(input: LoginInteractor2.LoginInput?)
    {
        this.input = input
    }

    override fun setListener(listener: LoginInteractor2.LoginListener?)
    {
        output = listener
    }

    override suspend fun execute()
    {
        try
        {
            val params = input ?: throw InteractorException("no args")
            // If neither the input nor the app state has a login state, execute returns without
            // telling the listener anything.
            val localState = params.loginState ?: appStateManager.state?.loginState ?: return

            // Get the setting for remember me for this user
            val stayLoggedIn = userSettingsManager.get(localState.selectedUser?.id?:-1).stayLoggedIn


            var popupName = "no id"
            localState.lastUser?.let { popupName = "${it.id}" }
            // selectedUser wins over lastUser because it is assigned last, so lastUser 3 with
            // selectedUser 7 gives "7".
            localState.selectedUser?.let { popupName = "${it.id}" }

            val userName = localState.userName ?: ""
            val userPassWord = localState.userPassWord ?: ""
            // A null token counts as a failure and ends in the error callback.
            val token = authClient.login(userName,
                                         userPassWord,
                                         stayLoggedIn,
                                         params.loginMethod,
                                         false,
                                         popupName)
                    ?: throw RuntimeException()

            // store the login provider used by this user
            val userId = localState.selectedUser?.id ?: localState.lastUser?.id
            // The user id falls back to -1 when neither user has one, and the provider is always
            // recorded as "cpr", whatever params.loginMethod is.
            updateUserLoginProviderInteractor.setInput(SetLastLoginProviderInteractor.Input(userId ?: -1,"cpr"))
            updateUserLoginProviderInteractor.execute()

            // If no listener is set, the throw is caught, and the error call below also does
            // nothing.
            output?.onLoginPasswordSuccess(token)?:throw RuntimeException()
        }
        catch (t: Throwable)
        {
            output?.onLoginPasswordError(t.toViewError())
        }
    }

}
