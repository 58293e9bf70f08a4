package navbar

import dk.nodes.arch.presentation.base.BasePresenter

/**
 * The bottom navigation bar's presenter contract; the bar attaches itself as the view.
 */
interface NavBarPresenter : BasePresenter<Any>
