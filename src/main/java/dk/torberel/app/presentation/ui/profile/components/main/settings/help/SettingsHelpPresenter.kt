/*
 * Holds an AppStateManager and a GetUserInteractor for the help screen, but adds nothing beyond
 * BasePresenterImpl<Any> and ProfilePresenter.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.help

import dk.torberel.app.profile.interactors.GetUserInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import profile.ProfilePresenter
import app.state.AppStateManager

class SettingsHelpPresenter(private val appState: AppStateManager, private val getUserProfileInteractor: GetUserInteractor) : BasePresenterImpl<Any>(), ProfilePresenter
{

}
