/*
 * Stores the profile-merge choice on the app state's verification state, then closes the view;
 * onMergeToggled simply forwards to setMergeStatus.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import logging.Logger

class MergeAccountComponentPresenter constructor(private val appState: AppStateManager) :
    BasePresenterImpl<MergeAccountView>(), MergeAccountPresenterContract {

    override fun onMergeToggled(merge: Boolean) = setMergeStatus(merge)

    override fun setMergeStatus(shouldMerge: Boolean) {
        appState.state?.verificationState?.let {
            Logger.debug("Setting profile merge status to $shouldMerge")
            it.shouldMergeProfiles = shouldMerge
        }

        // Closes even when no verification state exists and nothing was stored.
        runOnView {
            close()
        }
    }
}
