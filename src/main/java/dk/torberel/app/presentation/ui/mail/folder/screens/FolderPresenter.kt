package dk.torberel.app.presentation.ui.mail.folder.screens

import app.contracts.FolderView
import dk.nodes.arch.presentation.base.BasePresenterImpl

/**
 * Declares no members; all behaviour comes from BasePresenterImpl and FolderView.
 */
class FolderPresenter : BasePresenterImpl<Any>(), FolderView {

}
