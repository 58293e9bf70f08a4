/*
 * Holds an AppStateManager and a GetUserInteractor for the about screen, but adds nothing beyond
 * BasePresenterImpl<Any> and SettingsAboutView.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.about

import app.ui.profile.SettingsAboutView
import dk.torberel.app.profile.interactors.GetUserInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import app.state.AppStateManager

class SettingsAboutPresenter(private val appState: AppStateManager, private val getUserProfileInteractor: GetUserInteractor) : BasePresenterImpl<Any>(), SettingsAboutView {


}
