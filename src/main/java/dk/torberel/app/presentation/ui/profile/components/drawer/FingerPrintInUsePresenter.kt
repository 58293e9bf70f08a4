/*
 * Clears the session through SessionCleaner on request, then has the view show its in-use state.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.torberel.app.profile.interactors.SessionCleaner
import dk.nodes.arch.presentation.base.BasePresenterImpl

class FingerPrintInUsePresenter constructor(
    private val disableAllFingerPrintUsersInteractor: SessionCleaner,
) : BasePresenterImpl<FingerPrintInUseView>(), FingerPrintInUsePresenterContract {

    override fun disableAll() {
        launchIO {
            disableAllFingerPrintUsersInteractor.resetSession()
            // Runs only after resetSession returns, so the view never shows in-use before the
            // reset finishes.
            runOnView {
                showInUse()
            }
        }
    }
}
