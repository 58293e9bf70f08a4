/*
 * Drives the mobile access password screen: on attach it registers itself as output of three
 * interactors and loads the mobile access status in the background. The loaded status decides what
 * continuing does. If access is already activated, the entered password is used to log in straight
 * away. Otherwise the password is validated and then sent to be created. Interactor results come
 * back through the callback methods, which stop the loading indicator and update the view through
 * runOnView, while the password and access status are kept in fields for those later callbacks.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import app.state.AppStateManager
import app.state.UserSettingsManager
import logging.Logger
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.AccessToken
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.domain.models.mobileaccess.AccessStatus
import dk.torberel.app.domain.models.mobileaccess.AccessType
import dk.torberel.app.domain.models.mobileaccess.MobileAccess
import dk.torberel.app.keychain.interactors.authentication.LoginInteractor2
import dk.torberel.app.keychain.interactors.mobileacces.CreateMobileAccessPasswordInteractor
import dk.torberel.app.keychain.interactors.mobileacces.MobileAccessDetailInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class MobileAccessPresenter(private val createMobileAccessPasswordInteractor: CreateMobileAccessPasswordInteractor,
                            private val getMobileAccessInteractor: MobileAccessDetailInteractor,
                            private val loginInteractor: LoginInteractor2,
                            private val userSettingsManager: UserSettingsManager,
                            private val appStateManager: AppStateManager) : EnterMobileAccessPasswordView,
    BasePresenterImpl<MobileAccessPasswordViewState>(), MobileAccessDetailInteractor.Callback,
    CreateMobileAccessPasswordInteractor.CreateMobileAccessPasswordOutput,
    LoginInteractor2.LoginListener {

    /**
     * Last password sent by proceedWithRequest; read by onLoginPasswordSuccess to build the login
     * info shown after a successful login.
     */
    private var password: String? = null

    /**
     * Null until onLoaded runs, so before the load finishes isActivated returns false and the
     * validate-then-create path is used.
     */
    private var accessStatus: AccessStatus? = null

    private fun isActivated(): Boolean {
        return accessStatus?.type == AccessType.Activated
    }

    /**
     * Continue action: a null validation result sends the request, otherwise the view is told
     * which password error to show.
     */
    override fun showPasswordsNotMatching(password: String, repeatPassword: String) {

        val error = validatePassword(password, repeatPassword)
        if (error == null) {
            proceedWithRequest(password)
        } else
            runOnView(ContinueButtonHandler(error))
    }

    private fun proceedWithRequest(password: String) {
        this.password = password
        runOnView(ProceedWithRequestHandler())

        // If mobile access is already activated, log in with the password directly;
        // otherwise create the password first
        if (isActivated()) {
            // Reuses the current login state, swapping in the last user's identity and the entered
            // password.
            val loginInfo = appStateManager.state?.loginState?.copy(userName = appStateManager.state?.loginState?.lastUser?.identity,
                                                                    userPassWord = password)
            // Input is set before the background run so the login uses these values.
            loginInteractor.login(LoginInteractor2.LoginInput(loginInfo))
            launchIO {
                loginInteractor.run()
            }
        } else {
            launchIO {
                // Input and run happen in the same background job, so creation always uses the
                // password just entered.
                createMobileAccessPasswordInteractor.setInput(CreateMobileAccessPasswordInteractor.CreateMobileAccessPasswordInput(password))
                createMobileAccessPasswordInteractor.run()
            }
        }
    }

    /**
     * Checks run only when not activated, and length is checked before match. "abc" with "abc"
     * gives Weak, "abcdefgh" with "abcdefgx" gives Mismatch, and two equal eight-character entries
     * give null.
     */
    private fun validatePassword(password: String, repeatPassword: String): MobileAccessPasswordError? {
        var result: MobileAccessPasswordError? = null

        // If the access status is already activated. Don't bother checking password validity
        if (!isActivated()) {
            // Check for password strength and password match
            if (password.length < 8) {
                result = MobileAccessPasswordError.Weak
            } else {
                if (password != repeatPassword)
                    result = MobileAccessPasswordError.Mismatch
            }
        }
        return result
    }

    /**
     * Stops loading and shows the error, leaving the fields' enabled state as it is, unlike the
     * creation and login error callbacks.
     */
    override fun onError(viewError: ViewError) {
        runOnView(MobileAccessLoadingErrorHandler(viewError))
    }

    override fun onPasswordCreationError(viewError: ViewError) {
        // Besides showing the error, re-applies the enabled state from the access status and
        // whether a stored password exists, so the user can try again.
        runOnView {
            it.setLoading(false)
            it.showError(viewError)
            it.setFieldsEnabled(isActivated(), userSettingsManager.getStoredPassword() != null)
        }
    }

    override fun onPasswordCreated() {
        runOnView(PasswordCreatedHandler())
    }

    /**
     * Shows loading, then wires all three interactors to this presenter before the load starts, so
     * the load result reaches onLoaded.
     */
    override fun attachView(view: MobileAccessPasswordViewState) {
        super.attachView(view)

        runOnView(ViewCreatedHandler())
        createMobileAccessPasswordInteractor.setOutput(this)
        loginInteractor.setListener(this)
        getMobileAccessInteractor.setCallback(this)
        launchIO {
            getMobileAccessInteractor.run()
        }
    }

    /**
     * Records the status for later validation and login choice, ends loading and enables fields by
     * activation and by whether a password is stored.
     */
    override fun onLoaded(mobileAccess: MobileAccess) {
        accessStatus = mobileAccess.status
        runOnView {
            it.setLoading(false)
            it.setFieldsEnabled(mobileAccess.status.type == AccessType.Activated, (userSettingsManager.getStoredPassword() != null))
        }
    }

    /**
     * Login failure gets the same view reset as a failed password creation.
     */
    override suspend fun onLoginPasswordError(e1: ViewError) {
        Logger.d("onLoginError")
        runOnView { tmp ->
            tmp.setLoading(false)
            tmp.showError(e1)
            tmp.setFieldsEnabled(isActivated(), userSettingsManager.getStoredPassword() != null)
        }
    }

    override suspend fun onLoginPasswordSuccess(token: AccessToken) {
        // Builds social security login info from the last user's identity and the kept password;
        // missing values become empty strings, and the user id falls back to -1.
        val torberelInfo = LoginInfo(LoginInfoType.SOCIAL_SECURITY,
                                  appStateManager.state?.loginState?.lastUser?.identity.orEmpty(),
                                  password.orEmpty(),
                                  userId = (appStateManager.state?.loginState?.lastUser?.id ?: -1))
        runOnView {
            it.setLoading(false)
            it.showLoginInfo(torberelInfo, userSettingsManager.getStoredPassword() != null)
        }
    }
}
