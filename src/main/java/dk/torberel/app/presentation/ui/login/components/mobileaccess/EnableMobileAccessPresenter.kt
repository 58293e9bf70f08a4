/*
 * Turns a social security number (CPR), a password and its repeat into a mobile access password,
 * then enables biometrics for the current user. View callbacks write the three fields through the
 * store methods, which re-check validation and toggle setPasswordVisible. A click then runs
 * CreateMobileAccessPasswordInteractor with the password. On success, LoginContract stores the CPR
 * and password as login info. Its onSuccess callback enables biometrics and hides progress.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import config.AppConfig
import crypto.LoginContract
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor
import dk.torberel.app.domain.interactors.user.GetUserIdInteractor
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.keychain.interactors.mobileacces.CreateMobileAccessPasswordInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import app.extensions.isValidCpr

class EnableMobileAccessPresenter(
    private val appConfig: AppConfig,
    private val createMobileAccessPasswordInteractor: CreateMobileAccessPasswordInteractor,
    private val getCurrentUserIdInteractor: GetUserIdInteractor,
    private val getUserIdentityInteractor: GetUserIdentityInteractor,
    private val encryptUserLoginInfoInteractor: LoginContract,
    // for enabling local authentication
    private val enableBiometricForUserInteractor: EnableBiometricForUserInteractor
) :
    BasePresenterImpl<EnableMobileAccessViewState>(), EnableMobileAccessView,
    CreateMobileAccessPasswordInteractor.CreateMobileAccessPasswordOutput,
    LoginContract.LoginCallback {

    /**
     * The three inputs start empty, so isInputValid stays false until all are supplied; every
     * store method re-evaluates it after each change.
     */
    private var socialSecurity = ""
    private var password = ""
    private var repeatPassword = ""
    /**
     * The lookaheads demand at least one digit and one letter, and the anchored group demands
     * eight or more characters; "abc12345" matches, while "abcdefgh" fails for lack of a digit.
     * The regex is compiled once, on first use.
     */
    private val passwordPattern: Regex by lazy {
        Regex("(?=.*?[0-9])(?=.*?[A-Za-z])(^.{8,}$)")
    }

    init {
        // A valid identity is stored as the CPR and the view gets setEnabled(false); any other
        // identity gives setEnabled(true), and the CPR must then come through showEnabledMessage.
        launchIO() {
            val identity = getUserIdentityInteractor.getIdentity()
            if (!appConfig.isValidCpr(identity)) {
                runOnView {
                    setEnabled(true)
                }
            } else {
                storeSocialSecurity(identity)
                runOnView { setEnabled(false) }
            }
        }
        // Registration runs synchronously in init, while the identity lookup continues on the IO
        // coroutine.
        createMobileAccessPasswordInteractor.setOutput(this)
        encryptUserLoginInfoInteractor.setCallback(this)
    }

    private fun storePassword(password: String) {
        this.password = password
        runOnView { setPasswordVisible(isInputValid()) }
    }

    private fun storeRepeatPassword(repeatPassword: String) {
        this.repeatPassword = repeatPassword
        runOnView { setPasswordVisible(isInputValid()) }
    }

    private fun storeSocialSecurity(socialSecurity: String) {
        this.socialSecurity = socialSecurity
        runOnView { setPasswordVisible(isInputValid()) }
    }

    /**
     * All three checks must pass, and the CPR rule comes from appConfig.
     */
    private fun isInputValid(): Boolean {
        return passwordPattern.matches(password) && password == repeatPassword && appConfig.isValidCpr(
            socialSecurity
        )
    }

    override fun showEnabledMessage(cpr: String) {
        storeSocialSecurity(cpr)
    }

    override fun showError(password: String) {
        storePassword(password)
    }

    override fun showPasswordHint(repeatPassword: String) {
        storeRepeatPassword(repeatPassword)
    }

    override fun onEnableClicked() {
        continueWithPassword()
    }

    fun continueWithPassword() {
        // With invalid input the click does nothing and shows no error.
        if (isInputValid()) {
            runOnView { setLoading(true) }
            createMobileAccessPasswordInteractor.setInput(
                CreateMobileAccessPasswordInteractor.CreateMobileAccessPasswordInput(
                    password
                )
            )
            runInteractor(createMobileAccessPasswordInteractor)
        }
    }

    override fun onError(e: ViewError) {
        runOnView {
            // Unlike onPasswordCreationError, this path does not reset the loading state.
            showError(e)
        }
    }

    override fun onPasswordCreationError(viewError: ViewError) {
        runOnView {
            setLoading(false)
            showError(viewError)
        }
    }

    override fun showPasswordMismatch() {
        runOnView { showProgress() }
    }

    override fun onSuccess() {
        // The user id is read inside the IO coroutine and passed with true to enable biometrics;
        // progress is hidden only after execute returns.
        launchIO {
            enableBiometricForUserInteractor.setInput(
                EnableBiometricForUserInteractor.Input(
                    getCurrentUserIdInteractor.getUserId(),
                    true
                )
            )
            enableBiometricForUserInteractor.execute()
            runOnView { hideProgress() }
        }
    }

    override fun onPasswordCreated() {
        runOnView {
            setLoading(false)
        }
        // The fingerprint was given before the password was made, so the login info is stored
        // for it now, as after a verified password; onSuccess then enables biometrics.
        launchIO {
            // The login info takes the fields as they are now, not the password captured when the
            // creation interactor was started.
            encryptUserLoginInfoInteractor.login(LoginContract.LoginInput(LoginInfo(LoginInfoType.SOCIAL_SECURITY, socialSecurity, password, userId = getCurrentUserIdInteractor.getUserId())))
            encryptUserLoginInfoInteractor.run()
        }
    }
}
