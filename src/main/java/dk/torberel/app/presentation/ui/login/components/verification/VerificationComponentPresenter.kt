package dk.torberel.app.presentation.ui.login.components.verification

import app.state.AppStateManager
import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.login.VerificationState

/**
 * Keeps the state of a profile verification in the app state: a fresh one (no merge chosen yet)
 * while the verification runs, none once it is over.
 */
class VerificationComponentPresenter(
    private val appStateManager: AppStateManager,
    appConfig: AppConfig
) : BasePresenterImpl<Any>(), VerificationView
{
    override fun showLoading(loading: Boolean)
    {
        appStateManager.state?.verificationState = if (loading) VerificationState() else null
        appStateManager.save()
    }
}
