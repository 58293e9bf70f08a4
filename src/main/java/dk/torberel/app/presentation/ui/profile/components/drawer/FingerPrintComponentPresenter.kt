/*
 * Drives the fingerprint login in two steps. onLoginClicked keeps the view's LoginInfo and runs
 * LoginInteractor on the IO side. The login's success hands that info to LoginContract, and the
 * success of LoginContract marks the user's settings and closes the sheet. An error from either
 * step goes to failed, which turns the login button back on and shows the error.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import app.state.AppStateManager
import app.state.UserSettingsManager
import crypto.LoginContract
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.LoginInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.profile.interactors.SaveUserInteractor

/**
 * Logs in with what the view holds (LoginInteractor); on success the login is kept encrypted for
 * fingerprint login (LoginContract) and the user's settings say the fingerprint is in use.
 */
class FingerPrintComponentPresenter(
    private val appState: AppStateManager,
    private val userSettingsManager: UserSettingsManager,
    private val encryptLoginInfo: LoginContract,
    private val saveUserInteractor: SaveUserInteractor,
    private val loginInteractor: LoginInteractor
) : BasePresenterImpl<LoginView>(), LoginPresenterContract
{
    // Set on each login click and read when the login succeeds. If it is still null at that point,
    // nothing is stored.
    private var loginInfo: LoginInfo? = null

    // Both interactors hold their callback weakly, so the presenter keeps the two callbacks.
    private val loggedIn = object : LoginInteractor.LoginCallback
    {
        override fun onSuccess()
        {
            val info = loginInfo ?: return
            launchIO {
                // The current user's id wins over the typed one. With a current user whose id is
                // 42, the stored info carries 42; without a current user it keeps info.userId.
                encryptLoginInfo.login(LoginContract.LoginInput(info.copy(userId = appState.state?.currentUser?.id ?: info.userId)))
                encryptLoginInfo.run()
            }
        }

        override fun onError(error: ViewError) = failed(error)

        override fun onFatalError(error: ViewError) = failed(error)
    }

    private val stored = object : LoginContract.LoginCallback
    {
        override fun onSuccess()
        {
            val userId = appState.state?.currentUser?.id
            if (userId != null)
            {
                // The setting is saved in two places: per user in UserSettingsManager, and as
                // currentSettings in the app state, which appState.save then keeps. With no
                // current user, neither is touched.
                val settings = userSettingsManager.get(userId).apply { hasFingerprint = true }
                userSettingsManager.save(userId, settings)
                appState.state?.currentSettings = settings
                appState.save()
            }
            // The sheet closes even when there is no current user to mark.
            runOnView { dismiss() }
        }

        override fun onError(error: ViewError) = failed(error)
    }

    init
    {
        loginInteractor.setCallback(loggedIn)
        encryptLoginInfo.setCallback(stored)
    }

    override fun attachView(view: LoginView)
    {
        super.attachView(view)
        // Every attach starts the view on the social security login with the button enabled.
        view.showLoginType(LoginInfoType.SOCIAL_SECURITY)
        view.setLoginEnabled(true)
    }

    override fun onLoginClicked()
    {
        val view = view ?: return
        val info = view.loginInfo
        loginInfo = info
        // The fragment's setLoginEnabled also hides the progress bar, so showProgress must come
        // after it or the spinner would vanish.
        view.setLoginEnabled(false)
        view.showProgress()
        launchIO {
            loginInteractor.login(LoginInteractor.Input(info.socialSecurity, info.password))
            loginInteractor.run()
        }
    }

    override fun onCancelClicked()
    {
        runOnView { dismiss() }
    }

    private fun failed(error: ViewError) = runOnView {
        setLoginEnabled(true)
        showError(error)
    }
}
