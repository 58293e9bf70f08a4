package dk.torberel.app.presentation.ui.overlay.screens

import dk.nodes.arch.presentation.base.BasePresenterImpl

/**
 * The overlay sheet's presenter: the sheet only shows its actions and returns the chosen one, so
 * it holds no state of its own.
 */
class OverlayPresenter : BasePresenterImpl<Any>(), OverlayPresenterApi
