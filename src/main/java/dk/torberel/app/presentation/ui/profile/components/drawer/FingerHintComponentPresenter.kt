package dk.torberel.app.presentation.ui.profile.components.drawer

import app.state.AppStateManager
import app.state.UserSettingsManager
import crypto.LoginContract
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.profile.interactors.SaveUserInteractor

/**
 * The fingerprint hint's presenter. Its contract asks for nothing beyond attaching the view; the
 * sheet closes itself.
 */
class FingerHintComponentPresenter(
    private val appState: AppStateManager,
    private val userSettingsManager: UserSettingsManager,
    private val loginContract: LoginContract,
    private val saveUserInteractor: SaveUserInteractor
) : BasePresenterImpl<FingerHintView>(), FingerHintPresenterContract
