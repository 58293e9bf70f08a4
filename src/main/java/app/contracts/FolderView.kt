package app.contracts

import dk.nodes.arch.presentation.base.BasePresenter

/**
 * The folder screen presenter's contract: only the base presenter calls.
 */
interface FolderView : BasePresenter<Any>
