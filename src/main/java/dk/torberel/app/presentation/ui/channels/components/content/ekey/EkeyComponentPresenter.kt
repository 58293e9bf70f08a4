package dk.torberel.app.presentation.ui.channels.components.content.ekey

import dk.nodes.arch.presentation.base.BasePresenterImpl

/**
 * The e-key component's presenter; it adds nothing to the base.
 */
class EkeyComponentPresenter : BasePresenterImpl<Any>(), EkeyComponentView
