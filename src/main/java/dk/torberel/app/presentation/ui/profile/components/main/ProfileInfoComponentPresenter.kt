/*
 * Presenter for a profile screen that loads the current user, sends an NGDP consent choice and
 * resets login state on logout. It passes itself to GetUserInteractor.fetchUser and
 * RegisterNgdpConsentInteractor.setOutput, so results come back through onUserLoaded, onError and
 * onRegisterResult rather than as return values. Interactor work runs inside launchIO and view
 * updates go through runOnView.
 */
package dk.torberel.app.presentation.ui.profile.components.main

import config.AppConfig
import dk.torberel.app.domain.interactors.user.ngdp.RegisterNgdpConsentInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.profile.interactors.GetUserInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import app.state.AppStateManager

class ProfileInfoComponentPresenter(
    private val appState: AppStateManager,
    private val getUserProfileInteractor: GetUserInteractor,
    private val registerNgdpConsentInteractor: RegisterNgdpConsentInteractor,
    private val appConfig: AppConfig
) : BasePresenterImpl<ProfileInfoView>(), ProfileInfoActions, RegisterNgdpConsentInteractor.Output,
    GetUserInteractor.GetUserCallback
{
    // Starts empty, so a profile shown before onUserLoaded has run would carry an empty name.
    private var userName = ""

    init {
        getUserProfileInteractor.fetchUser(this)
        registerNgdpConsentInteractor.setOutput(this)
    }

    private fun getUserProfile() {
        showLoading(true)
        launchIO {
            getUserProfileInteractor.execute()
        }
    }

    private fun setupView(ngdpRegistered: Boolean) {
        val disableNGdp = true
        runOnView {
            showProfile(
                userName,
                "Version 4.6.2 (410)",
                appState.state?.currentUser?.verified ?: false,
                false,
                ngdpRegistered,
                disableNGdp
            )
        }
    }

    private fun showError() {
        runOnView {
            showError()
        }
    }

    // Forwards the flag unchanged to setEditable; callers pass true when starting work and false
    // once a result or error arrives.
    private fun showLoading(loading: Boolean) {
        runOnView {
            setEditable(loading)
        }
    }

    override fun doLogout() {
        // Reset login information
        appState.state?.currentSettings = null
        appState.state?.loginState?.userPassWord = ""
        appState.state?.loginState?.userName = ""
        appState.state?.loginState?.token = null
        appState.state?.openingState?.acceptPrivateTerms = false
        appState.state?.loginState?.activationCode = null

        appState.clear()

        runOnView {
            showEmptyState()
        }
    }

    override fun onRegisterResult(success: Boolean, message: String?, retry: Boolean)
    {
        showLoading(false)
        // On failure, only the loading reset happens; message and retry are not read.
        if(success) {
            runOnView {
                showContent()
            }
        }
    }

    override fun onStop()
    {
        // Each onStop call starts a fresh profile load.
        getUserProfile()
    }

    override fun registerNgdp(register: Boolean)
    {
        showLoading(true)
        launchIO {
            // The input is set inside the same IO block just before execute, carrying the
            // requested consent and null.
            registerNgdpConsentInteractor.setInput(RegisterNgdpConsentInteractor.Input(register, null))
            registerNgdpConsentInteractor.execute()
        }
    }

    override fun onUserLoaded(user: User)
    {
        userName = user.name
        // The profile is always built here with NGDP shown as not registered.
        setupView(false)
    }

    override fun onError(error: ViewError)
    {
        showLoading(false)
        showError()
    }
}
