package dk.torberel.app.presentation.ui.login.components

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.PasswordInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.keychain.interactors.authentication.AuthenticationInteractor
import dk.torberel.app.keychain.interactors.authentication.LoginContract
import dk.torberel.app.keychain.interactors.signup.SignupInteractor
import dk.torberel.app.keychain.interactors.user.CreateUserInteractor
import dk.torberel.app.keychain.interactors.user.UserInteractor
import dk.torberel.app.presentation.base.ToggleableView
import dk.torberel.app.presentation.ui.start.components.signup.SignupPasswordView

/**
 * The sign-up steps: the name and e-mail (the e-mail must be free), then the password, which
 * creates the user and logs in as it. One presenter serves all the steps' fragments, so it keeps
 * what the earlier steps gave until the form starts over.
 */
class SignupComponentPresenter(
    viewController: ToggleableView,
    private val appStateManager: AppStateManager,
    private val createUserInteractor: CreateUserInteractor,
    private val loginInteractor: LoginContract,
    private val signupInteractor: SignupInteractor,
    userInteractor: UserInteractor,
    passwordInteractor: PasswordInteractor,
    authenticationInteractor: AuthenticationInteractor
) : BasePresenterImpl<LoadingView>(), ResetPasswordPresenter
{
    private var name: String? = null
    private var email: String? = null

    // The interactors hold their outputs weakly, so the presenter keeps them.
    private val signupCallback = object : SignupInteractor.Callback
    {
        // success: no user has the e-mail yet.
        override fun onSignupResult(success: Boolean)
        {
            runOnView { (it as? SignupView)?.onEmailChecked(!success) }
        }

        override fun onError(error: ViewError)
        {
            runOnView { it.showError(error) }
        }
    }

    private val createUserOutput = object : CreateUserInteractor.Output
    {
        override fun onSuccess(user: User)
        {
            val password = createUserInteractor.input?.password
            // The new user logs in as a known user would, keeping the last user so the login
            // can tell that the user changed.
            val loginState = appStateManager.state?.loginState?.copy(userName = user.identity, userPassWord = password, token = null, activationCode = null, selectedUser = null)
                ?: LoginState(userName = user.identity, userPassWord = password)
            loginInteractor.setInput(LoginContract.Input(loginState))
            launchIO { loginInteractor.run() }
        }

        override fun onError(error: ViewError)
        {
            runOnView { it.showError(error) }
        }
    }

    private val loginOutput = object : LoginContract.Output
    {
        override fun onLoggedIn()
        {
            runOnView { (it as? SignupPasswordView)?.onSignedUp() }
        }

        // A new user has no activation code, so this cannot be answered here.
        override fun onTwoFactorRequired()
        {
            runOnView { it.showError(ViewError()) }
        }

        override fun onValidationError(error: ViewError)
        {
            runOnView { it.showError(error) }
        }

        override fun onFailure(error: ViewError)
        {
            runOnView { it.showError(error) }
        }
    }

    init
    {
        signupInteractor.setCallback(signupCallback)
        createUserInteractor.output = createUserOutput
        loginInteractor.setOutput(loginOutput)
    }

    /**
     * A new sign-up: what an earlier one gave is forgotten.
     */
    override fun showResetForm()
    {
        name = null
        email = null
    }

    /**
     * Keeps the name and e-mail and checks that no user has the e-mail.
     */
    override fun showResetMessage(email: String, name: String)
    {
        this.email = email
        this.name = name
        launchIO {
            signupInteractor.execute(SignupInteractor.Input(email))
        }
    }

    /**
     * Creates the user from the kept name and e-mail with this password, then logs in as it.
     */
    override fun showResetEmailError(password: String)
    {
        val user = User(name = name.orEmpty(), identity = email, primaryEmail = email)
        createUserInteractor.input = CreateUserInteractor.Input(user, password)
        launchIO {
            createUserInteractor.run()
        }
    }
}
