package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl

/**
 * The PIN step's presenter; the PIN itself goes to the vault screen.
 */
class EkeyPinComponentPresenter(private val data: AppStateManager) : BasePresenterImpl<Any>(), EkeyPinPresenter
