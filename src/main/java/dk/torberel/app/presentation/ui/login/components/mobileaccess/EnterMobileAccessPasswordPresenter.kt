/*
 * Presenter for a screen that takes a social-security number and a password, keeps a view switch
 * checked only while both are valid, and verifies the password before turning on biometric login.
 * Input setters update the fields and the switch. showEnableDialog starts verification, and its
 * success path shows progress. onDisableClicked runs the login contract with the stored
 * credentials, and that contract's onSuccess enables biometrics and hides progress. Both
 * interactors report back to this object, so it must be registered with them before either runs.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import config.AppConfig
import app.extensions.isValidCpr
import app.state.AppStateManager
import crypto.LoginContract
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor
import dk.torberel.app.domain.interactors.user.GetUserIdInteractor
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.keychain.interactors.mobileacces.VerifyMobileAccessPasswordInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class EnterMobileAccessPasswordPresenter(
        private val verifyMobileAccessPasswordInteractor: VerifyMobileAccessPasswordInteractor,
        private val getUserIdentityInteractor: GetUserIdentityInteractor,
        private val getCurrentUserIdInteractor: GetUserIdInteractor,
        private val encryptUserLoginInfoInteractor: LoginContract,
        private val appConfig: AppConfig,
        private val enableBiometricForUserInteractor: EnableBiometricForUserInteractor,
        private val appStateManager: AppStateManager)
    : BasePresenterImpl<MobileAccessViewState>(), MobileAccessView, VerifyMobileAccessPasswordInteractor.Output, LoginContract.LoginCallback
{
    // Both fields start empty, so isInputValid stays false until the view supplies both values.
    private var password: String = ""
    private var socialSecurity: String = ""

    // At least 8 characters with at least one digit and one letter
    private val passwordPattern: Regex by lazy {
        "(?=.*?[0-9])(?=.*?[A-Za-z])(^.{8,}$)".toRegex()
    }

    // Registers this presenter as the receiver of results before any interactor can run; without
    // it, results would have nowhere to go.
    init
    {
        encryptUserLoginInfoInteractor.setCallback(this)
        verifyMobileAccessPasswordInteractor.setOutput(this)
    }

    private fun setPassword(password: String)
    {
        this.password = password
        // Re-evaluated on every change, so the switch follows the current input.
        runOnView { view -> view.setSwitchChecked(isInputValid()) }
    }

    private fun setSocialSecurity(socialSecurity: String)
    {
        this.socialSecurity = socialSecurity
        runOnView { view -> view.setSwitchChecked(isInputValid()) }
    }

    private fun isInputValid(): Boolean
    {
        // For example, "abcdefg1" passes the pattern, while "abcdefgh" fails because it has no
        // digit; the CPR rule comes from appConfig.
        return passwordPattern.matches(password) && appConfig.isValidCpr(socialSecurity)
    }

    override fun showEnableDialog()
    {
        // Invalid input is silently ignored, with no error shown.
        if (isInputValid())
        {
            runOnView { view -> view.setLoading(true)  }
            // The input must be set before runInteractor, or verification would use a stale
            // password.
            verifyMobileAccessPasswordInteractor.setInput(VerifyMobileAccessPasswordInteractor.Input(password))
            runInteractor(verifyMobileAccessPasswordInteractor)
        }
    }

    // Loading is cleared so the user can try again.
    override fun onVerifyPasswordFail(error: ViewError)
    {
        runOnView { view ->
            view.setLoading(false)
            view.showError(error)
        }
    }

    override fun onDisableClicked()
    {
        launchIO{
            // The credentials are read when the coroutine runs, so later edits to the fields can
            // change what is sent.
            encryptUserLoginInfoInteractor.login(
                    LoginContract.LoginInput(
                            LoginInfo(
                                    LoginInfoType.SOCIAL_SECURITY,
                                    socialSecurity,
                                    password,
                                    userId = getCurrentUserIdInteractor.getUserId()
                            )
                    )
            )
            // Runs only after login has been given its input; the result arrives through onSuccess
            // or onError.
            encryptUserLoginInfoInteractor.run()
        }
    }

    override fun onLoadComplete()
    {
        launchIO {
            val identity = getUserIdentityInteractor.getIdentity()

            // An empty identity leaves the field editable; otherwise the field is locked and
            // filled in, which also updates the switch.
            if (identity.isEmpty())
            {
                runOnView { view -> view.setEnabled(true) }
            }
            else
            {
                runOnView { view ->
                    view.setEnabled(false)
                    setSocialSecurity(identity)
                }
            }
        }

        // Runs right after the IO launch without waiting for it. A null state or an unlisted
        // provider shows no dialog.
        when(appStateManager.state?.currentSettings?.lastLoginProviderId)
        {
            "bankid_se",
            "bankid",
            "nemid",
            "idporten" ->
            {
                runOnView { view ->
                    view.showDisableDialog()
                }
            }
        }
    }

    override fun onError(e: ViewError)
    {
        runOnView { view ->
            view.showError(e)
        }
    }

    override fun onSuccess()
    {
        launchIO {
            // The true flag turns biometrics on for the current user id.
            enableBiometricForUserInteractor.setInput(EnableBiometricForUserInteractor.Input(getCurrentUserIdInteractor.getUserId(), true))
            enableBiometricForUserInteractor.run()
            // Closes the progress shown in onVerifyPasswordSuccess.
            runOnView { view -> view.hideProgress() }
        }
    }

    override fun showPasswordError(socialSecurity: String)
    {
        // This override feeds the social-security field rather than showing an error.
        setSocialSecurity(socialSecurity)
    }

    override fun showError(password: String)
    {
        // This override feeds the password field.
        setPassword(password)
    }

    override fun onVerifyPasswordSuccess()
    {
        runOnView { view ->
            view.setLoading(false)
            view.showProgress()
        }
    }

}
