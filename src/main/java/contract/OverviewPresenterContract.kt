package contract

import dk.nodes.arch.presentation.base.BasePresenter

/**
 * The channel overview screen's presenter; the screen adds nothing beyond attaching itself.
 */
interface OverviewPresenterContract : BasePresenter<Any>
